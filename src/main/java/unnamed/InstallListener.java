/*
 * Receives each install status code together with a progress value, both as plain ints.
 */
package unnamed;

/** Told each status of a split install. */
public interface InstallListener {
    void onStatusUpdate(int status, int progress);
}
