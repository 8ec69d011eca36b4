// Stand-in for a Google Mobile Ads internal (not served): the ads runtime.
package com.google.android.gms.internal.ads;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
}
