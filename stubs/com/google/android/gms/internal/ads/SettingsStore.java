// Stand-in for a Google Mobile Ads internal (not served): the stored ad settings.
package com.google.android.gms.internal.ads;

public class SettingsStore {
    public boolean optedOut;

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }
}
