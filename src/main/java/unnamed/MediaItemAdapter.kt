/*
 * Binds each media item to a row showing its title, artist and a play button whose icon follows
 * the playing state, and forwards play, more and row clicks to assignable callbacks. The holder
 * looks up its child views once. Each callback starts as a do-nothing action until a caller
 * replaces it.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.MediaItem

class MediaItemAdapter(
    context: Context,
    val items: List<MediaItem>
) : RecyclerAdapterBase(
    itemList = items
) {
    class MediaItemViewHolder(
        view: View
    ) : RecyclerViewHolderBase(view) {
        init {
            // The thumbnail view is looked up but not kept
            view.findViewById<View>(R.id.grid_item_image_view) as AppCompatImageView
        }

        val nameView: AppCompatTextView = view.findViewById(R.id.mediaTitle)
        val artistView: AppCompatTextView = view.findViewById(R.id.artist)
        val playButton: AppCompatImageButton = view.findViewById(R.id.play_button)
        val moreButton: AppCompatButton = view.findViewById(R.id.morePopup)
    }

    /**
     * Callbacks receive the bound position and item; listeners read these properties at click
     * time, so reassigning one affects rows already bound.
     */
    var onPlayClick: (Int, MediaItem) -> Unit = NoOpMediaAction.PLAY_NOOP
    var onMoreClick: (Int, MediaItem) -> Unit = NoOpMediaAction.MORE_NOOP
    var onItemClick: (Int, MediaItem) -> Unit = NoOpMediaAction.ITEM_NOOP

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase {
        return MediaItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolderBase,
        position: Int,
        item: Any
    ) {
        // A holder or item of any other type throws ClassCastException here.
        val viewHolder = holder as MediaItemViewHolder
        val mediaItem = item as MediaItem
        viewHolder.nameView.text = mediaItem.name
        viewHolder.artistView.text = mediaItem.artist

        // Playing items show the pause icon, all others the play icon.
        val playButtonRes =
            if (mediaItem.isPlay) R.drawable.play_button_pause
            else R.drawable.play_button_play

        viewHolder.playButton.setImageResource(playButtonRes)
        // The position is captured when the row is bound, not looked up when the click happens.
        viewHolder.playButton.setOnClickListener {
            onPlayClick(position, mediaItem)
        }
        viewHolder.moreButton.setOnClickListener {
            onMoreClick(position, mediaItem)
        }
        viewHolder.itemView.setOnClickListener {
            onItemClick(position, mediaItem)
        }
    }

    override fun getLayoutId(): Int  = R.layout.file_item

    /**
     * Function2 that ignores its arguments, used as the default for all three callbacks.
     */
    class NoOpMediaAction : Function2<Int, MediaItem, Unit> {
        override fun invoke(p1: Int, p2: MediaItem) {}

        companion object {
            val PLAY_NOOP = NoOpMediaAction()
            val ITEM_NOOP = NoOpMediaAction()
            val MORE_NOOP = NoOpMediaAction()
        }
    }
}
