/*
 * Base for an installer of local splits. It holds the app context used to start install
 * activities, an executor for background work and the current split info.
 */
package unnamed;

/** The module installer that installs splits from local files. */
public abstract class ModuleInstaller implements ModuleInstallManager {
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public SplitInfo splitInfo;

    public ModuleInstaller(android.content.Context context, java.util.concurrent.Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public SplitInfo getSplitInfo() {
        return splitInfo;
    }

    /** The module of a split: its id up to ".config.", where configuration splits add their suffix. */
    public static String moduleNameOf(String splitId) {
        // Cuts at the first occurrence: "feature.config.xxhdpi" gives "feature", and an id without
        // the marker, such as "feature", is returned whole.
        int config = splitId.indexOf(".config.");
        return config < 0 ? splitId : splitId.substring(0, config);
    }
}
