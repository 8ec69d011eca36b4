// Stand-in for a Google Mobile Ads internal (not served): the ad services.
package com.google.android.gms.internal.ads;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdUtil util = new AdUtil();
}
