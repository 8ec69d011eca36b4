// Stand-in for a Google Mobile Ads internal (not served): told when the ad configuration changes.
package com.google.android.gms.internal.ads;

public interface ConfigChangeListener {
    void onConfigChanged(java.util.Map<String, String> config);
}
