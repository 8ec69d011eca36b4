/*
 * startInstall returns a Play Core Task with an Integer result; listeners registered here get
 * session updates until they are unregistered.
 */
package unnamed;

import com.google.android.play.core.tasks.Task;

import java.util.Set;

/** Installs modules and reports their sessions to listeners. */
public interface ModuleInstallManager {
    Task<Integer> startInstall(ModuleInstallRequest request);

    Set<String> getInstalledModules();

    void registerListener(DataSourceContract listener);

    void unregisterListener(DataSourceContract listener);
}
