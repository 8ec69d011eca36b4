package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import co.solvaza.soundtouch.objects.RecordedFile;

import java.io.File;
import java.util.ArrayList;

/**
 * Names the deleted file and stores the given list of the recordings left, and getRecordList
 * returns that same list.
 */
@Keep
public final class DeletRecordedFile {
    private final File file;
    private final ArrayList<RecordedFile> recordList;

    public DeletRecordedFile(File file, ArrayList<RecordedFile> recordList) {
        this.file = file;
        this.recordList = recordList;
    }

    public final File getFile() {
        return this.file;
    }

    public final ArrayList<RecordedFile> getRecordList() {
        return this.recordList;
    }
}
