// Stand-in for a Google Mobile Ads internal (not served): a helper of the ad view presenter.
package com.google.android.gms.internal.ads;

public class m02 {
    public final Object p0;
    public final Object p1;
    public final Object p2;

    public m02(Object p0, Object p1, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }
}
