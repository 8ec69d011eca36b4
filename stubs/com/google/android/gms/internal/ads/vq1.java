// Stand-in for a Google Mobile Ads internal (not served): the graph of an ad view component.
package com.google.android.gms.internal.ads;

public class vq1 extends yt1 {
    public Object b;
    public xt1 c;
    public javax.inject.Provider<Object> q;
    public javax.inject.Provider<Object> r;
    public javax.inject.Provider<Object> f0;
    public final Root G0 = new Root();

    public static class Root {
        public final H h = new H();
        public javax.inject.Provider<Object> U0;
        public final B2 b2 = new B2();
    }

    public static class H {
        public Object m;
    }

    public static class B2 {
        public javax.inject.Provider<Object> M;
        public javax.inject.Provider<Object> n;
    }
}
