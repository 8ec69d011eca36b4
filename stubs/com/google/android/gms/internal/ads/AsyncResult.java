// Stand-in for a Google Mobile Ads internal (not served): a result that may come later.
package com.google.android.gms.internal.ads;

public class AsyncResult {
    public final Object value;

    public AsyncResult(Object value) {
        this.value = value;
    }

    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }
}
