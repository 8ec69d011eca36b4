// Stand-in for a Google Mobile Ads internal (not served): a loaded ad.
package com.google.android.gms.internal.ads;

public class LoadedAd {
    public Object overlayTarget;

    public Object getOverlayTarget() {
        return overlayTarget;
    }
}
