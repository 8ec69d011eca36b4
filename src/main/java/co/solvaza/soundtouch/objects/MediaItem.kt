/*
 * Describes one media entry by id, album, name and path, with mutable duration, artist and added
 * or playing flags.
 */
package co.solvaza.soundtouch.objects

import android.content.Context
import androidx.annotation.Keep
import java.io.File

@Keep
data class MediaItem(
    val id: Int,
    val albumName: String,
    val name: String,
    val path: String,
    var videoDuration: Long = 0,
    var artist: String = "",
    var isAdded: Boolean = false,
    var isPlay: Boolean = false
) {

    companion object {}

    /**
     * Builds a new File from path on each call, without checking that it exists.
     */
    fun getMediaFile(context: Context): File {
        return File(path)
    }
}
