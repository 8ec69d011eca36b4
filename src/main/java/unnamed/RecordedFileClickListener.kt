/*
 * Each row button gets its own listener, which keeps the position and file it was made with. Code
 * 0 calls the adapter's play handler, and any other code calls delete.
 */
package unnamed

import android.view.View
import co.solvaza.soundtouch.objects.RecordedFile

/**
 * A RecordedFileAdapter2 row button: code 0 is play, code 1 is delete.
 */
class RecordedFileClickListener(
    private val code: Int,
    private val position: Int,
    private val adapter: RecordedFileAdapter2,
    private val file: RecordedFile
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (code == 0) {
            adapter.onPlayClick(position, file)
        } else {
            adapter.onDeleteClick(position, file)
        }
    }
}
