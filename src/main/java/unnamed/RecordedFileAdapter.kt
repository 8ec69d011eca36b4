/*
 * Binds each recording to one row. The row shows the file name, a play/pause icon from isPlay, and
 * an add or remove icon from isAdded. The screen registers callbacks through the setters. At bind
 * time, a row hides every optional button whose callback is still null. Clicks report the holder's
 * current adapter position, together with the recording bound to it.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.RecordedFile

/**
 * The recordings lists: one item_recorded_file row per recording, with play, and the share, delete
 * and add-to-playlist buttons of the actions that the screen sets (the live-micro and recorder
 * sheets share and delete; My Music adds, and a tap on its row adds too).
 */
class RecordedFileAdapter(context: Context, recordings: List<RecordedFile>) :
    RecyclerAdapterBase(recordings) {

    /**
     * The play callback defaults to a no-op, so the play button always shows and clicks safely.
     * The other callbacks are nullable, and being null hides their buttons.
     */
    private var onPlayClick: (Int, RecordedFile) -> Unit = { _, _ -> }
    private var onShareClick: ((Int, RecordedFile) -> Unit)? = null
    private var onDeleteClick: ((Int, RecordedFile) -> Unit)? = null
    private var onAddClick: ((Int, RecordedFile) -> Unit)? = null
    /**
     * Fires on a tap anywhere on the row, and receives only the recording, with no position.
     */
    private var onItemAdded: ((RecordedFile) -> Unit)? = null

    fun setOnPlayClick(action: (Int, RecordedFile) -> Unit) {
        onPlayClick = action
    }

    /**
     * Button visibility is fixed when a row is bound. A setter called after rows are shown affects
     * only rows bound later, for example after updateItems.
     */
    fun setOnShareClick(action: (Int, RecordedFile) -> Unit) {
        onShareClick = action
    }

    fun setOnDeleteClick(action: (Int, RecordedFile) -> Unit) {
        onDeleteClick = action
    }

    fun setOnAddClickListener(listener: (Int, RecordedFile) -> Unit) {
        onAddClick = listener
    }

    fun setOnItemAddedListener(listener: (RecordedFile) -> Unit) {
        onItemAdded = listener
    }

    override fun getLayoutId(): Int = R.layout.item_recorded_file

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = RecordedFileViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val viewHolder = holder as RecordedFileViewHolder
        val recordedFile = item as RecordedFile
        viewHolder.nameText.text = Utils.fileName(recordedFile.file)
        viewHolder.playButton.setImageResource(if (recordedFile.isPlay) R.drawable.ic_pause else R.drawable.ic_play)
        // The position is read when the click happens, not when the row is bound, so a row that
        // moved reports where it is now. The value is -1 (NO_POSITION) when the row is no longer
        // in the adapter.
        viewHolder.playButton.setOnClickListener { onPlayClick(holder.adapterPosition, recordedFile) }
        viewHolder.shareButton.isVisible = onShareClick != null
        viewHolder.shareButton.setOnClickListener { onShareClick?.invoke(holder.adapterPosition, recordedFile) }
        viewHolder.deleteButton.isVisible = onDeleteClick != null
        viewHolder.deleteButton.setOnClickListener { onDeleteClick?.invoke(holder.adapterPosition, recordedFile) }
        viewHolder.actionButton.isVisible = onAddClick != null
        // A recording that is already added shows the close mark, which means remove. Otherwise it
        // shows the add icon.
        viewHolder.actionButton.setImageResource(if (recordedFile.isAdded) R.drawable.ic_closemark else R.mipmap.icv2_add)
        viewHolder.actionButton.setOnClickListener { onAddClick?.invoke(holder.adapterPosition, recordedFile) }
        viewHolder.itemView.setOnClickListener { onItemAdded?.invoke(recordedFile) }
    }

    /**
     * Looks up the row's views once per holder, so that binding only sets their content and
     * listeners.
     */
    class RecordedFileViewHolder(view: View) : RecyclerViewHolderBase(view) {
        val nameText: AppCompatTextView = view.findViewById(R.id.name_text_view)
        val playButton: AppCompatImageButton = view.findViewById(R.id.play_button)
        val shareButton: AppCompatButton = view.findViewById(R.id.share_button)
        val deleteButton: AppCompatButton = view.findViewById(R.id.delete_button)
        val actionButton: AppCompatImageButton = view.findViewById(R.id.action_button)
    }
}
