/*
 * Handles a change in two separate critical sections: it drops the loader's cache while holding
 * the loader's lock field, then calls every registered listener while holding the loader's own
 * monitor.
 */
package unnamed;

import android.database.ContentObserver;

/** Watches a flags content provider for ConfigContentLoader. */
public final class FlagsContentObserver extends ContentObserver {
    public final ConfigContentLoader loader;

    public FlagsContentObserver(ConfigContentLoader loader) {
        // With a null Handler, the platform calls onChange directly on the thread that dispatches
        // the change instead of posting it.
        super(null);
        this.loader = loader;
    }

    /** The provider changed: the cached flags are stale, and the listeners are told. */
    @Override
    public void onChange(boolean selfChange) {
        synchronized (loader.lock) {
            loader.cachedFlags = null;
        }
        synchronized (loader) {
            for (FlagsChangeListener listener : loader.listeners) {
                listener.onFlagsChanged();
            }
        }
    }
}
