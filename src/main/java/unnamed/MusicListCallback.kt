/*
 * Stores each received result as the view model's mediaItems, cast to an ArrayList of MediaItem,
 * and only then runs the callback, so the callback sees the new list.
 */
package unnamed

import co.solvaza.soundtouch.objects.MediaItem
import co.solvaza.soundtouch.views.main.mymusic.MyMusicViewModel
import io.reactivex.functions.Consumer

class MusicListCallback<T>(private val viewModel: MyMusicViewModel, private val callback: () -> Unit) : Consumer<T>  {
    override fun accept(result: T) {
        val mediaList = result as ArrayList<MediaItem>
        viewModel.mediaItems = mediaList
        callback.invoke()
    }
}
