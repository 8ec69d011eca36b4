// Stand-in for a Google Mobile Ads internal (not served): what the ads SDK tells about itself.
package com.google.android.gms.internal.ads;

public class SdkInfo {
}
