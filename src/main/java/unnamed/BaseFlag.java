/*
 * Reads a named flag through the ConfigContentLoader for the store's URI. The subclass converts
 * the string it finds, and the default is used when that fails.
 */
package unnamed;

import android.content.ContentResolver;

/** A flag with a default, read from a FlagStore's content provider. */
public abstract class BaseFlag<T> {
    public static final Object lock = new Object();
    public final FlagStore store;
    public final String name;
    public final T defaultValue;

    public BaseFlag(FlagStore store, String name, T defaultValue, boolean unused, Object extra) {
        this.store = store;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value as the subclass reads it, or null where it cannot. */
    public abstract Object convertValue(Object value);

    public String getFlagName() {
        return name;
    }

    /** The flag's value in its store's provider, or its default. */
    public T get(ContentResolver resolver) {
        // A null loader, a missing string, or a value that convertValue cannot read all give
        // defaultValue. So get returns null only when the default is null.
        ConfigContentLoader loader = ConfigContentLoader.getInstance(resolver, store.uri);
        Object value = loader != null ? loader.getString(name) : null;
        Object converted = value != null ? convertValue(value) : null;
        return converted != null ? (T) converted : defaultValue;
    }
}
