package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import java.io.File;

/**
 * file is null when the sender names no recording; then nothing is removed and only the playlist
 * is refreshed.
 */
@Keep
public final class RemoveRecordFromPlayList {
    private final File file;

    public RemoveRecordFromPlayList() {
        this(null);
    }

    public RemoveRecordFromPlayList(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }
}
