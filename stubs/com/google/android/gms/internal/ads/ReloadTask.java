// Stand-in for a Google Mobile Ads internal (not served): reloads the ad settings.
package com.google.android.gms.internal.ads;

public class ReloadTask implements Runnable {
    public final Object listener;

    public ReloadTask(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
