package unnamed;

import android.util.Log;

import java.util.Set;

public final class SplitRemover implements Runnable {
    public final SplitCompatInstaller splitInstaller;
    public final Set splitNames;

    public SplitRemover(SplitCompatInstaller splitInstaller, Set splitNames) {
        this.splitInstaller = splitInstaller;
        this.splitNames = splitNames;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            for (String splitName : (Set<String>) this.splitNames) {
                SplitStorage.delete(this.splitInstaller.storage.splitFile(splitName));
            }
        } catch (Exception e) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
        }
    }
}
