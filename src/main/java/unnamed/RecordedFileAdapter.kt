package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.RecordedFile

/**
 * The recordings list of the live-micro and recorder sheets: one item_recorded_file row per
 * recording, with play, share and delete.
 */
class RecordedFileAdapter(context: Context, recordings: ArrayList<RecordedFile>) :
    RecyclerAdapterBase(recordings) {

    private var onPlayClick: (Int, RecordedFile) -> Unit = { _, _ -> }
    private var onShareClick: (Int, RecordedFile) -> Unit = { _, _ -> }
    private var onDeleteClick: (Int, RecordedFile) -> Unit = { _, _ -> }

    fun setOnPlayClick(action: (Int, RecordedFile) -> Unit) {
        onPlayClick = action
    }

    fun setOnShareClick(action: (Int, RecordedFile) -> Unit) {
        onShareClick = action
    }

    fun setOnDeleteClick(action: (Int, RecordedFile) -> Unit) {
        onDeleteClick = action
    }

    override fun getLayoutId(): Int = R.layout.item_recorded_file

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = RecordedFileViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val viewHolder = holder as RecordedFileViewHolder
        val recordedFile = item as RecordedFile
        viewHolder.nameText.text = Utils.fileName(recordedFile.file)
        viewHolder.playButton.setImageResource(if (recordedFile.isPlay) R.drawable.ic_pause else R.drawable.ic_play)
        viewHolder.playButton.setOnClickListener { onPlayClick(holder.adapterPosition, recordedFile) }
        viewHolder.shareButton.setOnClickListener { onShareClick(holder.adapterPosition, recordedFile) }
        viewHolder.deleteButton.setOnClickListener { onDeleteClick(holder.adapterPosition, recordedFile) }
    }

    class RecordedFileViewHolder(view: View) : RecyclerViewHolderBase(view) {
        val nameText: AppCompatTextView = view.findViewById(R.id.name_text_view)
        val playButton: AppCompatImageButton = view.findViewById(R.id.play_button)
        val shareButton: AppCompatButton = view.findViewById(R.id.share_button)
        val deleteButton: AppCompatButton = view.findViewById(R.id.delete_button)
    }
}
