// Stand-in for a Google Mobile Ads internal (not served): how an ad response wants its overlay.
package com.google.android.gms.internal.ads;

public class AdResponseConfig {
    public boolean overlayFlag;
    public int orientation;
    public String overlayUrl;
    public final OverlayIds overlayIds = new OverlayIds();

    public static class OverlayIds {
        public String firstId;
        public String secondId;
    }
}
