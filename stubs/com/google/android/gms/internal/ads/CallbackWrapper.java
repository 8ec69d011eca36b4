// Stand-in for a Google Mobile Ads internal (not served): runs a task when a future is done.
package com.google.android.gms.internal.ads;

public class CallbackWrapper implements Runnable {
    public final java.util.concurrent.Future<?> future;
    public final Runnable task;

    public CallbackWrapper(java.util.concurrent.Future<?> future, Runnable task) {
        this.future = future;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
