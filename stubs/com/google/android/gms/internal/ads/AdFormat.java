// Stand-in for a Google Mobile Ads internal (not served): the ad formats.
package com.google.android.gms.internal.ads;

public enum AdFormat {
    BANNER,
    APP_OPEN
}
