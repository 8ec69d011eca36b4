/*
 * Runnable that deletes the stored file of each named split from splitcompat storage.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public final class SplitRemover implements Runnable {
    public final SplitCompatInstaller splitInstaller;
    public final Set<String> splitNames;

    public SplitRemover(SplitCompatInstaller splitInstaller, Set<String> splitNames) {
        this.splitInstaller = splitInstaller;
        this.splitNames = splitNames;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The try wraps the whole loop, so an exception on one split leaves the later ones in
            // place. The error is logged rather than thrown, and the caller sees no failure.
            for (String splitName : this.splitNames) {
                SplitStorage.delete(this.splitInstaller.storage.splitFile(splitName));
            }
        } catch (Exception e) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
        }
    }
}
