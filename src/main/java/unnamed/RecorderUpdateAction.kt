/*
 * Refreshes the recorder fragment's file list from the main activity's recorded files when invoked
 * as a no-argument function.
 */
package unnamed

import co.solvaza.soundtouch.objects.RecordedFile
import co.solvaza.soundtouch.views.main.MainActivity

class RecorderUpdateAction(val host: ActivityHolder): Function0<Unit> {
    override fun invoke() {
        val mainActivity = host.activity
        val recorderFragment = mainActivity.recorderFragment
        // With no fragment nothing happens; otherwise the fragment receives the result of clone(),
        // not the activity's list itself.
        if (recorderFragment != null) {
            @Suppress("UNCHECKED_CAST")
            val list = mainActivity.recordedFiles.clone() as MutableList<RecordedFile>
            recorderFragment.updateFiles(list)
        }
    }
}

/**
 * Holds the main activity for the recorder's actions.
 */
open class ActivityHolder(val activity: MainActivity)
