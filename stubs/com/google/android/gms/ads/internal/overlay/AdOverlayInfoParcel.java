// Stand-in for a Google Mobile Ads internal (not served): what an ad overlay shows.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public final Object target;
    public final String url;

    public AdOverlayInfoParcel(Object target, Object uiController, int orientation, Object sdkInfo, String url, Object options, String secondId, String firstId) {
        this.target = target;
        this.url = url;
    }
}
