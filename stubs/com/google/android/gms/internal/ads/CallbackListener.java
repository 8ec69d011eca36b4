// Stand-in for a Google Mobile Ads internal (not served): calls a callback when a result is there.
package com.google.android.gms.internal.ads;

public class CallbackListener<T> implements Runnable {
    public final AsyncResult result;
    public final T callback;

    public CallbackListener(AsyncResult result, T callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
