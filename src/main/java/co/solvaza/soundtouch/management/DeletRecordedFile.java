package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import co.solvaza.soundtouch.objects.RecordedFile;

import java.util.ArrayList;

/**
 * Stores the given list reference, and getRecordList returns that same list.
 */
@Keep
public final class DeletRecordedFile {
    private final ArrayList<RecordedFile> recordList;

    public DeletRecordedFile(ArrayList<RecordedFile> recordList) {
        this.recordList = recordList;
    }

    public final ArrayList<RecordedFile> getRecordList() {
        return this.recordList;
    }
}
