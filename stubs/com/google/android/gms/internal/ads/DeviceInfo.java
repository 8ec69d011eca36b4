// Stand-in for a Google Mobile Ads internal (not served): what the device can do.
package com.google.android.gms.internal.ads;

public final class DeviceInfo {
    public static boolean hasFeature(android.content.Context context) {
        return false;
    }
}
