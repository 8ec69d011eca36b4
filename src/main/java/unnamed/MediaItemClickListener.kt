/*
 * Captures the position and item when the row is bound, so a click reports those values even if
 * the adapter's data has changed since.
 */
package unnamed

import android.view.View
import co.solvaza.soundtouch.objects.MediaItem

/** A row's add button: hands its position and item to the adapter's onItemClick. */
class MediaItemClickListener(
    private val adapter: MediaItemAdapter2,
    private val position: Int,
    private val mediaItem: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick(position, mediaItem)
    }
}
