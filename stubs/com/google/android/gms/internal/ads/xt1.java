// Stand-in for a Google Mobile Ads internal (not served): the module of an ad view.
package com.google.android.gms.internal.ads;

public class xt1 {
    public android.view.View a;
    public un1 b;
    public lb3 c;
    public Object d;
    public Object e;
    public Object f;
}
