// Stand-in for a Google Mobile Ads internal (not served): ad utilities.
package com.google.android.gms.internal.ads;

public class AdUtil {
    public static String getPlatformString() {
        return "android";
    }
}
