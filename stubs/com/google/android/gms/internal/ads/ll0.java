// Stand-in for a Google Mobile Ads internal (not served): mediation options.
package com.google.android.gms.internal.ads;

public class ll0 {
    public static class b {
    }
}
