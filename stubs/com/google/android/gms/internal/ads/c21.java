// Stand-in for a Google Mobile Ads internal (not served): an ad target.
package com.google.android.gms.internal.ads;

public class c21 {
}
