// Stand-in for a Google Mobile Ads internal (not served): the listener of an ad.
package com.google.android.gms.internal.ads;

public interface f91 {
    void B();

    void B3(String a);

    void E();

    void H1(String a);

    void I3(of1 a);

    void K();

    void K2(bj4 a);

    void P();

    void V2();

    void W(pf1 a);

    void X(bj4 a);

    void X0();

    void Y4(int a, String b);

    void a0();

    void b0(android.os.Bundle a);

    void c0();

    void g0(int a);

    void k();

    void q4(int a);

    void s();

    void t(String a, String b);

    void t5(k91 a);

    void u0(c21 a, String b);

    void z0();
}
