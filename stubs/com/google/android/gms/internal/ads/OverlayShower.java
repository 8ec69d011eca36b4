// Stand-in for a Google Mobile Ads internal (not served): shows an ad overlay.
package com.google.android.gms.internal.ads;

public interface OverlayShower {
    void showOverlay(boolean immersive, android.content.Context context);
}
