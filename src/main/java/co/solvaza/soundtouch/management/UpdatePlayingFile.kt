/*
 * Describes a playback change: a nullable music or recording item, isMusic choosing between them,
 * and play, next and previous flags.
 */
package co.solvaza.soundtouch.management

import androidx.annotation.Keep
import co.solvaza.soundtouch.objects.MediaItem
import co.solvaza.soundtouch.objects.RecordedFile

@Keep
data class UpdatePlayingFile(
    val music: MediaItem?,
    val record: RecordedFile?,
    val isMusic: Boolean,
    val isPlay: Boolean,
    val isNext: Boolean,
    val isPrevious: Boolean
)
