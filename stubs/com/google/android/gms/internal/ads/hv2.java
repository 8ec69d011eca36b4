// Stand-in for a Google Mobile Ads internal (not served): reports the first error of an ad load.
package com.google.android.gms.internal.ads;

public class hv2 {
    public boolean a;
    public final gv2 b = new gv2();
    public final Result c = new Result();
    public bj4 error;

    public void a(int errorCode) {
        b(new bj4(errorCode, gv2.c(b.a, errorCode), "undefined", null, null));
    }

    public void b(bj4 error) {
        this.error = error;
    }

    public static class Result {
        public Object value;

        public void b(Object value) {
            this.value = value;
        }
    }
}
