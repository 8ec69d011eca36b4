/*
 * Provider that creates a new ModuleDatabase on every get, from context, settings and file
 * providers.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.io.File;

public final class DatabaseProvider implements Provider {
    public final Provider<ModuleContext> contextProvider;
    public final Provider<ModuleSettings> settingsProvider;
    public final Provider<File> fileProvider;

    public DatabaseProvider(Provider<ModuleContext> contextProvider, Provider<ModuleSettings> settingsProvider, Provider<File> fileProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public final Object get() {
        // Each provider is wrapped with DoubleCheck.lazy, so a dependency is fetched only when the
        // database first reads it and is then cached inside that Lazy. The database can therefore
        // be built before its context, settings or file exist.
        return new ModuleDatabase(DoubleCheck.lazy(this.contextProvider), DoubleCheck.lazy(this.settingsProvider), DoubleCheck.lazy(this.fileProvider));
    }
}
