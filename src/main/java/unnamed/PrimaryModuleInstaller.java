package unnamed;

/** The module installer of the store; DualSourceDelegate uses it while no local splits are given. */
public abstract class PrimaryModuleInstaller implements ModuleInstallManager {
}
