// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks), as the
// Firebase stand-ins hand it out: a task that is already complete, so listeners run at once.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs the listener now on this thread; Play services uses the main thread.
        listener.onComplete(this);
        return this;
    }
}
