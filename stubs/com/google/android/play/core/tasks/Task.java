// Stand-in for Play Core's Task (com.google.android.play:core, in-app review; not served):
// a task that is already complete when it is handed out.
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;
    private final boolean successful;

    public Task(T result, boolean successful) {
        this.result = result;
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        // Gives the result even on failure, where Play Core throws.
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
