// Stand-in for a Google Mobile Ads internal (not served): the presenter of an ad view.
package com.google.android.gms.internal.ads;

public class xw1 {
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;

    public xw1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }
}
