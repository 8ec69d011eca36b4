/*
 * Reads key/value flags from a content provider URI, with one loader per URI kept in a static
 * registry. getInstance creates a loader and registers its content observer under the class lock.
 * loadFlags queries lazily through FlagsQuery, using double-checked locking on a volatile cache,
 * and getString reads from that map. reset unregisters every observer and empties the registry.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ConfigContentLoader implements FlagSource {
    /**
     * Reads and writes of this map in getInstance and reset happen under the
     * ConfigContentLoader.class lock.
     */
    public static final Map<Uri, ConfigContentLoader> instances = new ArrayMap<>();
    public static final String[] queryColumns = {"key", "value"};
    /**
     * The field is volatile so that the unlocked first read in loadFlags sees a map stored by
     * another thread.
     */
    public volatile Map<String, String> cachedFlags;
    public final ContentObserver contentObserver = new FlagsContentObserver(this);
    public final Object lock = new Object();
    public final List<FlagsChangeListener> listeners = new ArrayList();
    public final ContentResolver resolver;
    public final Uri uri;

    public ConfigContentLoader(ContentResolver contentResolver, Uri uri) {
        Objects.requireNonNull(contentResolver);
        Objects.requireNonNull(uri);
        this.resolver = contentResolver;
        this.uri = uri;
        // With notifyForDescendants false, the observer only hears about changes to this exact
        // URI.
        contentResolver.registerContentObserver(uri, false, contentObserver);
    }

    public static ConfigContentLoader getInstance(ContentResolver contentResolver, Uri uri) {
        ConfigContentLoader loader;
        synchronized (ConfigContentLoader.class) {
            Map<Uri, ConfigContentLoader> map = instances;
            loader = map.get(uri);
            if (loader == null) {
                // If the constructor throws SecurityException, nothing is stored and the method
                // returns null, so callers must handle null.
                try {
                    loader = new ConfigContentLoader(contentResolver, uri);
                    map.put(uri, loader);
                } catch (SecurityException unused) {
                }
            }
        }
        return loader;
    }

    public static void reset() {
        synchronized (ConfigContentLoader.class) {
            Map<Uri, ConfigContentLoader> map = instances;
            // Observers are unregistered before the map is cleared, so discarded loaders stop
            // receiving change notifications.
            for (ConfigContentLoader loader : map.values()) {
                loader.resolver.unregisterContentObserver(loader.contentObserver);
            }
            map.clear();
        }
    }

    public final Map<String, String> loadFlags() {
        Map<String, String> map = this.cachedFlags;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedFlags;
                if (map == null) {
                    // The provider query may read from disk on this thread. The saved policy is
                    // restored in finally, whether the query succeeds or fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = CallUtils.call(new FlagsQuery(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException unused) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    // On failure null is stored, so the cache stays empty and the next loadFlags
                    // call runs the query again.
                    this.cachedFlags = map;
                }
            }
        }
        // A missing map becomes an empty map, so getString then returns null for every name.
        return map != null ? map : Collections.emptyMap();
    }

    @Override
    public final Object getString(String name) {
        return loadFlags().get(name);
    }
}
