/*
 * Reads the whole flag table of the loader's content provider into a new map, with column 0 of
 * each row as the key and column 1 as the value, in the order given by
 * ConfigContentLoader.queryColumns.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Queries the flags that a ConfigContentLoader caches. */
public final class FlagsQuery implements Callable<Map<String, String>> {
    public final ConfigContentLoader loader;

    public FlagsQuery(ConfigContentLoader loader) {
        this.loader = loader;
    }

    /** Reads every key and value row of the loader's provider. */
    @Override
    public Map<String, String> call() {
        Cursor cursor = loader.resolver.query(loader.uri, ConfigContentLoader.queryColumns, null, null, null);
        // A null cursor gives an immutable empty map, so callers never get null.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            Map<String, String> flags = new HashMap<>();
            while (cursor.moveToNext()) {
                // If a key appears in more than one row, the value from the last row is kept.
                flags.put(cursor.getString(0), cursor.getString(1));
            }
            return flags;
        } finally {
            // Runs in finally, so the cursor is released even when reading a row throws.
            cursor.close();
        }
    }
}
