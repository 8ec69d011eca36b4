/*
 * Holds three dagger.Lazy handles, so context, settings and directory are only created on the
 * first get() of each and then reused, not when the database is built.
 */
package unnamed;

/** The database that DatabaseProvider provides. */
public class ModuleDatabase {
    public final dagger.Lazy<ModuleContext> context;
    public final dagger.Lazy<ModuleSettings> settings;
    public final dagger.Lazy<java.io.File> directory;

    public ModuleDatabase(dagger.Lazy<ModuleContext> context, dagger.Lazy<ModuleSettings> settings, dagger.Lazy<java.io.File> directory) {
        this.context = context;
        this.settings = settings;
        this.directory = directory;
    }
}
