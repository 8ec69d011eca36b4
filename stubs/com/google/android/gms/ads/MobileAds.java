// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served):
// initialisation only records that it happened.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        initialized = true;
    }
}
