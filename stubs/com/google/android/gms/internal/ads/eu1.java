// Stand-in for a Google Mobile Ads internal (not served): a helper of the ad view.
package com.google.android.gms.internal.ads;

public class eu1 {
    public final Object p0;
    public final Object p1;
    public final Object p2;

    public eu1(Object p0, Object p1, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }
}
