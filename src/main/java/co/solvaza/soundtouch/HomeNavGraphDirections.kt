/*
 * Builds the directions that open the music and recordings lists, serialising each list item to a
 * JSON string and packing them as an ArrayList under the list's argument name.
 */
package co.solvaza.soundtouch

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import co.solvaza.soundtouch.objects.MediaItem
import co.solvaza.soundtouch.objects.RecordedFile
import unnamed.jsonParser

/**
 * The global actions of the My Music navigation graph (res/xml/my_music_content_navigation.xml),
 * written as Safe Args would generate them: each opens its list with the items, one JSON string each.
 */
class HomeNavGraphDirections private constructor() {
    /**
     * Pairs a fixed action id with a ready bundle, returned as is each time Navigation asks.
     */
    private class ListAction(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id

        override fun getArguments(): Bundle = args
    }

    companion object {
        fun myMusicPlayControllerAction(listMusic: List<MediaItem>): NavDirections =
            ListAction(R.id.myMusicPlayControllerAction, bundleOf("listMusic" to ArrayList(listMusic.map { jsonParser().toJson(it) })))

        fun recordedFilePlayControllerAction(listRecord: List<RecordedFile>): NavDirections =
            ListAction(R.id.recordedFilePlayControllerAction, bundleOf("listRecord" to ArrayList(listRecord.map { jsonParser().toJson(it) })))
    }
}
