// Stand-in for a Google Mobile Ads internal (not served): launches ad overlays.
package com.google.android.gms.internal.ads;

public final class OverlayHelper {
    public static void launch(android.content.Context context, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel parcel, boolean newTask) {
    }
}
