// Stand-in for a Google Mobile Ads internal (not served): what an ad request is made of.
package com.google.android.gms.internal.ads;

public class AdRequestInfo {
    public final String platform;
    public final ClientConfig config;
    public final String mode;
    public final org.json.JSONObject json;
    public final boolean isNative;

    public AdRequestInfo(String platform, ClientConfig config, String mode, org.json.JSONObject json, boolean isNative) {
        this.platform = platform;
        this.config = config;
        this.mode = mode;
        this.json = json;
        this.isNative = isNative;
    }
}
