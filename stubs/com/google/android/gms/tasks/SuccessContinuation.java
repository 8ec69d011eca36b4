// Stand-in for Google Play services' SuccessContinuation (com.google.android.gms:play-services-tasks):
// turns the result of one task into the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
