// Stand-in for a Google Mobile Ads internal (not served): the configuration of an ad view.
package com.google.android.gms.internal.ads;

public class lb3 {
}
