/*
 * Orders files newest first by passing the second file's lastModified time before the first's.
 */
package co.solvaza.soundtouch.views.main;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNewestFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Each element is cast to File, so sorting anything else throws ClassCastException.
        return ComparisonsKt.compareValues(((File) t2).lastModified(), ((File) t).lastModified());
    }
}
