/*
 * A Runnable that launches each prepared intent as an activity through the installer's context, in
 * list order; the intents are built by the caller.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

/** Starts the install of the local splits of a session: one VIEW intent each. */
public final class InstallStartTask implements Runnable {
    public final ModuleInstaller installer;
    public final long sessionId;
    public final List<Intent> intents;
    public final List<String> moduleNames;
    public final List extras;

    public InstallStartTask(ModuleInstaller installer, long sessionId, List<Intent> intents, List<String> moduleNames, List extras) {
        this.installer = installer;
        this.sessionId = sessionId;
        this.intents = intents;
        this.moduleNames = moduleNames;
        this.extras = extras;
    }

    @Override
    public void run() {
        for (Intent intent : intents) {
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that
            // is not an Activity. Because addFlags changes the intent itself, the caller's intent
            // objects keep the flag.
            installer.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
