// Stand-in for a Google Mobile Ads internal (not served): ad error descriptions.
package com.google.android.gms.internal.ads;

public class gv2 {
    public Object a;

    public static String c(Object source, int errorCode) {
        return "Error " + errorCode;
    }
}
