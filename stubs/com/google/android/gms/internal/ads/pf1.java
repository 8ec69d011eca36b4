// Stand-in for a Google Mobile Ads internal (not served): an ad item.
package com.google.android.gms.internal.ads;

public class pf1 {
}
