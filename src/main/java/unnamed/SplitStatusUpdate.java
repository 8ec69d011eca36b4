/*
 * A Runnable that holds one status and progress pair; running it forwards that pair to the
 * listener on whichever thread runs it, such as a Handler's looper.
 */
package unnamed;

/** Tells a listener one status of a split install. */
public final class SplitStatusUpdate implements Runnable {
    public final SplitInstallHelper helper;
    public final InstallListener listener;
    public final int status;
    public final int progress;

    public SplitStatusUpdate(SplitInstallHelper helper, InstallListener listener, int status, int progress) {
        this.helper = helper;
        this.listener = listener;
        this.status = status;
        this.progress = progress;
    }

    @Override
    public void run() {
        listener.onStatusUpdate(status, progress);
    }
}
