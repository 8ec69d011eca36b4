package co.solvaza.soundtouch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the My Music navigation graph (res/xml/my_music_content_navigation.xml),
 * written as Safe Args would generate them.
 */
class HomeNavGraphDirections private constructor() {
    companion object {
        fun myMusicPlayControllerAction(): NavDirections =
            ActionOnlyNavDirections(R.id.myMusicPlayControllerAction)

        fun recordedFilePlayControllerAction(): NavDirections =
            ActionOnlyNavDirections(R.id.recordedFilePlayControllerAction)
    }
}
