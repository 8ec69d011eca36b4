package unnamed;

import java.io.File;
import java.util.Set;

/**
 * Forwards every call to one of two {@link ModuleInstallManager} implementations,
 * chosen each time by whether the file provider yields a file.
 */
public final class DualSourceDelegate implements ModuleInstallManager {
    public final ComponentProvider<PrimaryModuleInstaller> primaryProvider;
    public final ComponentProvider<ModuleInstaller> fallbackProvider;
    public final ComponentProvider<File> fileProvider;

    public DualSourceDelegate(ComponentProvider<PrimaryModuleInstaller> primaryProvider, ComponentProvider<ModuleInstaller> fallbackProvider, ComponentProvider<File> fileProvider) {
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public PendingTask<Integer> startInstall(ModuleInstallRequest request) {
        return currentDelegate().startInstall(request);
    }

    @Override
    public Set<String> getInstalledModules() {
        return currentDelegate().getInstalledModules();
    }

    @Override
    public void registerListener(DataSourceContract listener) {
        currentDelegate().registerListener(listener);
    }

    @Override
    public void unregisterListener(DataSourceContract listener) {
        currentDelegate().unregisterListener(listener);
    }

    // Without a file the primary installer is used, otherwise the fallback one.
    public final ModuleInstallManager currentDelegate() {
        return (ModuleInstallManager) (fileProvider.get() == null ? primaryProvider : fallbackProvider).get();
    }
}
