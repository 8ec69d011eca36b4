package unnamed;

import com.google.android.play.core.tasks.Task;

import javax.inject.Provider;

import java.io.File;
import java.util.Set;

/**
 * Forwards every call to one of two {@link ModuleInstallManager} implementations,
 * chosen each time by whether the file provider yields a file.
 */
public final class DualSourceDelegate implements ModuleInstallManager {
    public final Provider<PrimaryModuleInstaller> primaryProvider;
    public final Provider<ModuleInstaller> fallbackProvider;
    public final Provider<File> fileProvider;

    public DualSourceDelegate(Provider<PrimaryModuleInstaller> primaryProvider, Provider<ModuleInstaller> fallbackProvider, Provider<File> fileProvider) {
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
        this.fileProvider = fileProvider;
    }

    @Override
    public Task<Integer> startInstall(ModuleInstallRequest request) {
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
        return (fileProvider.get() == null ? primaryProvider : fallbackProvider).get();
    }
}
