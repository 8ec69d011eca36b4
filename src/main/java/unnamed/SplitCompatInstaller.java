/*
 * Holds the SplitStorage it works with, fixed at construction.
 */
package unnamed;

/** Installs splits into split compat storage. */
public class SplitCompatInstaller {
    public final SplitStorage storage;

    public SplitCompatInstaller(SplitStorage storage) {
        this.storage = storage;
    }
}
