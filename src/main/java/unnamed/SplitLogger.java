/*
 * Formats the message with String.format, then logs it under the tag SplitInstall at the given
 * priority.
 */
package unnamed;

/** The split installer's log. */
public class SplitLogger {
    public void log(int priority, String format, Object[] args) {
        android.util.Log.println(priority, "SplitInstall", String.format(format, args));
    }
}
