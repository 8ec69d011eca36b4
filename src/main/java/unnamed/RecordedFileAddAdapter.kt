package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.RecordedFile

/**
 * The recordings list of the My Music sheet: one item_lst_recorded_file row per recording, with
 * play and add to / remove from the playlist; a tap on the row adds the recording.
 */
class RecordedFileAddAdapter(context: Context, recordings: List<RecordedFile>) :
    RecyclerAdapterBase(recordings) {

    private var onPlayClick: (Int, RecordedFile) -> Unit = { _, _ -> }
    private var onAddClick: (Int, RecordedFile) -> Unit = { _, _ -> }
    private var onItemAdded: (RecordedFile) -> Unit = {}

    fun setOnPlayClickListener(listener: (Int, RecordedFile) -> Unit) {
        onPlayClick = listener
    }

    fun setOnAddClickListener(listener: (Int, RecordedFile) -> Unit) {
        onAddClick = listener
    }

    fun setOnItemAddedListener(listener: (RecordedFile) -> Unit) {
        onItemAdded = listener
    }

    override fun getLayoutId(): Int = R.layout.item_lst_recorded_file

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = RecordedFileViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val viewHolder = holder as RecordedFileViewHolder
        val recordedFile = item as RecordedFile
        viewHolder.nameText.text = Utils.fileName(recordedFile.file)
        viewHolder.statusText.text = "Unknown"
        viewHolder.playButton.setImageResource(if (recordedFile.isPlay) R.drawable.ic_pause else R.drawable.ic_play)
        viewHolder.actionButton.setImageResource(if (recordedFile.isAdded) R.drawable.ic_closemark else R.mipmap.icv2_add)
        viewHolder.playButton.setOnClickListener { onPlayClick(position, recordedFile) }
        viewHolder.actionButton.setOnClickListener { onAddClick(position, recordedFile) }
        viewHolder.itemView.setOnClickListener { onItemAdded(recordedFile) }
    }

    class RecordedFileViewHolder(view: View) : RecyclerViewHolderBase(view) {
        val nameText: AppCompatTextView = view.findViewById(R.id.name_text_view)
        val statusText: AppCompatTextView = view.findViewById(R.id.status_text_view)
        val playButton: AppCompatImageButton = view.findViewById(R.id.play_button)
        val actionButton: AppCompatImageButton = view.findViewById(R.id.action_button)
    }
}
