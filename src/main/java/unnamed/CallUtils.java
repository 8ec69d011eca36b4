/*
 * Lets callers run a Callable without declaring checked exceptions. Errors pass through untouched
 * as well, and a wrapped exception keeps the original as its cause.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs a Callable where checked exceptions are not expected. */
public final class CallUtils {
    /** Runs the call; an unchecked exception passes, a checked one is wrapped. */
    public static <T> T call(Callable<T> callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
