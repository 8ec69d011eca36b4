/*
 * Binds RecordedFile entries to rows of the item_list_recorded layout, showing the file name, a
 * fixed status text and a play or pause icon chosen by isPlay. Clicks on the play and delete
 * buttons go through RecordedFileClickListener with codes 0 and 1. A tap on the whole row calls
 * onItemClick directly. All three callbacks start as handlers that do nothing until a caller
 * assigns them.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.RecordedFile

class RecordedFileAdapter2(context: Context, recordings: List<RecordedFile>) :
    RecyclerAdapterBase(recordings) {

    /**
     * The same list that is handed to the base adapter, kept here with its RecordedFile type.
     */
    val recordings: List<RecordedFile> = recordings

    var onItemClick: (Int, RecordedFile) -> Unit = NoOpRecordedFileAction.ITEM_NO_OP
    var onDeleteClick: (Int, RecordedFile) -> Unit = NoOpRecordedFileAction.DELETE_NO_OP
    var onPlayClick: (Int, RecordedFile) -> Unit = NoOpRecordedFileAction.PLAY_NO_OP

    override fun getLayoutId(): Int {
        return R.layout.item_list_recorded
    }
    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase {
        return RecordedFileViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val viewHolder = holder as RecordedFileViewHolder
        val recordedFile = item as RecordedFile
        viewHolder.nameText.text = Utils.fileName(recordedFile.file)
        viewHolder.statusText.text = "Unknown"
        // A playing file shows the pause icon and any other file shows the play icon.
        viewHolder.playButton.setImageResource(if (recordedFile.isPlay) R.drawable.ic_pause else R.drawable.ic_play)
        // The first argument tells the play listener (0) apart from the delete listener (1).
        // Position and item are captured when the row is bound.
        viewHolder.playButton.setOnClickListener(RecordedFileClickListener(0, position, this, recordedFile))
        viewHolder.deleteButton.setOnClickListener(RecordedFileClickListener(1, position, this, recordedFile))
        viewHolder.itemView.setOnClickListener { onItemClick(position, recordedFile) }
    }

    // Every variant, whatever its index, does nothing
    class NoOpRecordedFileAction(private val index: Int) : (Int, RecordedFile) -> Unit {
        override fun invoke(p1: Int, p2: RecordedFile) {}
        /**
         * These shared instances are the defaults for onItemClick, onPlayClick and onDeleteClick.
         */
        companion object {
            val ITEM_NO_OP = NoOpRecordedFileAction(0)
            val PLAY_NO_OP = NoOpRecordedFileAction(1)
            val DELETE_NO_OP = NoOpRecordedFileAction(2)
        }
    }

    class RecordedFileViewHolder(view: View) : RecyclerViewHolderBase(view) {
        val nameText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.name_text_view)
        val statusText: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.status_text_view)
        val playButton: AppCompatImageButton = view.findViewById<AppCompatImageButton>(R.id.play_button)
        val deleteButton: AppCompatButton = view.findViewById<AppCompatButton>(R.id.delete_button)
    }
}
