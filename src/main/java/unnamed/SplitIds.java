/*
 * Derives a split id from the file name alone: "feature.apk" gives "feature", while "notes.txt" is
 * returned unchanged.
 */
package unnamed;

/** The split id of a split file. */
public final class SplitIds {
    /** A split file is named after its split id, with the ".apk" ending. */
    public static String getSplitId(java.io.File file) {
        String name = file.getName();
        return name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
    }
}
