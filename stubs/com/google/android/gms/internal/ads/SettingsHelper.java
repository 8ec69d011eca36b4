// Stand-in for a Google Mobile Ads internal (not served): decides whether ad settings changes are handled.
package com.google.android.gms.internal.ads;

public class SettingsHelper {
    public final java.util.concurrent.Executor executor;

    public SettingsHelper(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }

    public static boolean shouldHandle(SettingsHelper helper, java.util.Map<String, String> parameters) {
        return helper != null && parameters != null && !parameters.isEmpty();
    }
}
