// Stand-in for Google Play services' Tasks (com.google.android.gms:play-services-tasks): a task
// that is already complete with a result.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }
}
