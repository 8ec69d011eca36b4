/*
 * Binds MediaItem entries to rows of the item_lst_music layout, showing each item's name, its
 * artist and an action button whose icon follows isAdded. A button click goes to a
 * MediaItemClickListener built from the adapter, the row position and the item. onItemClick starts
 * as a handler that does nothing until a caller assigns one.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.MediaItem

class MediaItemAdapter2(context: Context, list: List<MediaItem>) : RecyclerAdapterBase(list) {

    /**
     * The same list that is handed to the base adapter, kept here with its MediaItem type.
     */
    val items: List<MediaItem> = list

    var onItemClick: (Int, MediaItem) -> Unit = NoOpMediaItemAction

    override fun getLayoutId(): Int = R.layout.item_lst_music

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = MediaItemViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val viewHolder = holder as MediaItemViewHolder
        val mediaItem = item as MediaItem
        viewHolder.nameText.text = mediaItem.name
        viewHolder.artistText.text = mediaItem.artist
        // The icon reflects isAdded only as it stands at bind time: added items show the close
        // mark and others show the add icon.
        viewHolder.actionButton.setImageResource(
            if (mediaItem.isAdded) R.drawable.ic_closemark else R.mipmap.icv2_add
        )
        viewHolder.actionButton.setOnClickListener(MediaItemClickListener(this, position, mediaItem))
    }

    object NoOpMediaItemAction : (Int, MediaItem) -> Unit {
        override fun invoke(p1: Int, p2: MediaItem) {}
    }

    class MediaItemViewHolder(view: View) : RecyclerViewHolderBase(view) {
        init {
            // The image view is not kept, but must exist with this type
            view.findViewById<View>(R.id.thumbnail_image) as AppCompatImageView
        }

        val nameText: AppCompatTextView = view.findViewById(R.id.name_text_view)
        val artistText: AppCompatTextView = view.findViewById(R.id.status_text_view)
        val actionButton: AppCompatImageButton = view.findViewById(R.id.action_button)
    }
}
