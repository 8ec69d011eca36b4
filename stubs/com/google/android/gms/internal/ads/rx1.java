// Stand-in for a Google Mobile Ads internal (not served): a provider of the ad view graph.
package com.google.android.gms.internal.ads;

public final class rx1 {
    public static Object a(Object module) {
        return module;
    }
}
