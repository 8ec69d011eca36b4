// Stand-in for a Google Mobile Ads internal (not served): an ad error.
package com.google.android.gms.internal.ads;

public class bj4 {
    public final int a;
    public final String b;
    public final String c;

    public bj4(int code, String message, String domain, Object cause, Object info) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
