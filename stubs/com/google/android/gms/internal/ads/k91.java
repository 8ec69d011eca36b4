// Stand-in for a Google Mobile Ads internal (not served): an ad value.
package com.google.android.gms.internal.ads;

public class k91 {
}
