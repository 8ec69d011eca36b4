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

    public SplitLaunchTask(ModuleInstaller installer, List list, List list2) {
        this.installer = installer;
        this.files = list;
        this.extras = list2;
    }

    @Override
    public final void run() {
        ModuleInstaller installer = this.installer;
        List list = this.files;
        List list2 = this.extras;
        Objects.requireNonNull(installer);
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            String splitId = SplitIds.getSplitId(file);
            Uri fromFile = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(fromFile, installer.context.getContentResolver().getType(fromFile));
            intent.addFlags(1);
            intent.putExtra("module_name", ModuleInstaller.moduleNameOf(splitId));
            intent.putExtra("split_id", splitId);
            arrayList.add(intent);
            arrayList2.add(ModuleInstaller.moduleNameOf(SplitIds.getSplitId(file)));
        }
        SplitInfo splitInfo = installer.getSplitInfo();
        if (splitInfo != null) {
            long sessionId = splitInfo.getSessionId();
            installer.executor.execute(new InstallStartTask(installer, sessionId, arrayList, arrayList2, list2));
        }
    }
}
