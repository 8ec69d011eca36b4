// Stand-in for a Google Mobile Ads internal (not served): helpers of AsyncResult and PendingResult.
package com.google.android.gms.internal.ads;

public final class FutureUtils {
    public static AsyncResult immediate(Object value) {
        return new AsyncResult(value);
    }

    public static <T> T getResult(PendingResult<T> result) {
        return result.value;
    }

    public static AsyncResult withTimeout(AsyncResult result, long timeout, java.util.concurrent.TimeUnit unit, Object scheduler) {
        return result;
    }
}
