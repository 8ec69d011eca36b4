/*
 * Requests a review prompt, plays the recording at the given index, then hands the recorder
 * fragment, if present, a new copy of the recordings.
 */
package unnamed

import co.solvaza.soundtouch.views.main.MainActivity

class ReviewQuestHandler(private val activity: MainActivity) : (Int) -> Unit {
  override fun invoke(index: Int) {
    activity.ratingManager.requestReview("review_quest", activity, activity.packageName, "") {}
    activity.playRecordedFile(index)
    val fragment = activity.recorderFragment
    if (fragment != null) {
      fragment.updateFiles(activity.recordedFiles.toMutableList())
    }
  }
}
