/*
 * Maps split names to .apk files in one folder, and deletes whole trees depth first.
 */
package unnamed;

import java.io.File;

/** Where split compat keeps the installed splits. */
public class SplitStorage {
    public final File directory;

    public SplitStorage(File directory) {
        this.directory = directory;
    }

    public File splitFile(String splitName) {
        return new File(directory, splitName + ".apk");
    }

    /** Deletes a file, or a folder with all that it holds. */
    public static void delete(File file) {
        // listFiles is null for a plain file, so that case falls straight through to delete.
        // Children go first because a folder must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
