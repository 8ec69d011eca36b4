// Stand-in for a Google Mobile Ads internal (not served): the interstitial options of an ad.
package com.google.android.gms.internal.ads;

public class dq0 {
    public final boolean a;
    public final boolean b;
    public final String c;
    public final boolean d;
    public final float e;
    public final int f;
    public final boolean g;
    public final boolean h;
    public final boolean i;

    public dq0(boolean a, boolean b, String c, boolean d, float e, int f, boolean g, boolean h, boolean i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
