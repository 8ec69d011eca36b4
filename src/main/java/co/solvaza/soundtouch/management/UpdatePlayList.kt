/*
 * Carries a music list and a recording list together, with isMusic marking which list applies.
 */
package co.solvaza.soundtouch.management

import androidx.annotation.Keep
import co.solvaza.soundtouch.objects.MediaItem
import co.solvaza.soundtouch.objects.RecordedFile
import java.util.ArrayList

@Keep
data class UpdatePlayList(
    val musicList: ArrayList<MediaItem>,
    val recordList: ArrayList<RecordedFile>,
    val isMusic: Boolean,
)
