/*
 * Keeps the caller's list as given, so later changes to that list show through.
 */
package unnamed;

/** The modules that an install asks for. */
public class ModuleInstallRequest {
    public final java.util.List<String> moduleNames;

    public ModuleInstallRequest(java.util.List<String> moduleNames) {
        this.moduleNames = moduleNames;
    }
}
