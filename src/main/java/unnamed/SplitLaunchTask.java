/*
 * Runnable that turns a list of split files into view intents and hands them to the installer's
 * executor. Each file yields an intent with its file URI, the MIME type reported by the content
 * resolver, a read-permission grant, and module_name and split_id extras. Each file also adds an
 * entry to a parallel list of module names. The install start task is queued only when the
 * installer reports split info, and it uses that info's session ID.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SplitLaunchTask implements Runnable {
    public final List files;
    public final ModuleInstaller installer;
    public final List extras;

    public SplitLaunchTask(ModuleInstaller installer, List files, List extras) {
        this.installer = installer;
        this.files = files;
        this.extras = extras;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(installer);
        ArrayList intents = new ArrayList<>();
        ArrayList moduleNames = new ArrayList<>();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            String splitId = SplitIds.getSplitId(file);
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type comes from the content resolver for the file URI and may be null if
            // the resolver knows none.
            intent.setDataAndType(uri, installer.context.getContentResolver().getType(uri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("module_name", ModuleInstaller.moduleNameOf(splitId));
            intent.putExtra("split_id", splitId);
            intents.add(intent);
            // Module names stay index-aligned with the intents, one entry per file.
            moduleNames.add(ModuleInstaller.moduleNameOf(SplitIds.getSplitId(file)));
        }
        SplitInfo splitInfo = installer.getSplitInfo();
        // Without split info, the built intents are discarded and nothing is queued.
        if (splitInfo != null) {
            long sessionId = splitInfo.getSessionId();
            installer.executor.execute(new InstallStartTask(installer, sessionId, intents, moduleNames, extras));
        }
    }
}
