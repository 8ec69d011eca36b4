// Stand-in for a Google Mobile Ads internal (not served): the ad user interface.
package com.google.android.gms.internal.ads;

public class AdUiController {
    public boolean overlayShown;

    public void setOverlayShown(boolean shown) {
        overlayShown = shown;
    }
}
