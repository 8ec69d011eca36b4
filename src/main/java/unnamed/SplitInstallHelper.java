/*
 * Pairs a main-looper Handler, whose posted runnables run on the main thread, with one
 * SplitLogger.
 */
package unnamed;

/** Posts split install updates on the main thread and logs. */
public class SplitInstallHelper {
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final SplitLogger logger = new SplitLogger();
}
