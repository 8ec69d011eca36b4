// Stand-in for a Google Mobile Ads internal (not served): an ad event.
package com.google.android.gms.internal.ads;

public class of1 {
}
