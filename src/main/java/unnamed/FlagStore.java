/*
 * Creates typed flags bound to this store's Uri. Each factory boxes its default and passes this
 * store, the flag name and the default to the matching Phenotype flag class. A fresh flag object
 * is returned on every call.
 */
package unnamed;

import android.net.Uri;

public final class FlagStore {
    public final Uri uri;

    public FlagStore(Uri uri) {
        this.uri = uri;
    }

    public final BaseFlag<Long> newLongFlag(String name, long defaultValue) {
        return new PhenotypeLongFlag(this, name, Long.valueOf(defaultValue));
    }

    public final BaseFlag<String> newStringFlag(String name, String defaultValue) {
        return new PhenotypeStringFlag(this, name, defaultValue);
    }

    public final BaseFlag<Boolean> newBooleanFlag(String name, boolean defaultValue) {
        return new PhenotypeBooleanFlag(this, name, Boolean.valueOf(defaultValue));
    }
}
