/*
 * Routes RxJava events to a MyMusicFragment, with the integer kind choosing how the incoming value
 * is cast and handled. Kind 0 starts or stops a recorded file or a music item, kind 1 replaces one
 * of the view model's lists, kind 2 restyles the mini controller into its expanded look, kind 3
 * swaps in the recordings left after a deletion, and kinds 4 and 5 stop playback. Each handled
 * kind casts target to MyMusicFragment, so the kind must match both the event type and the target.
 */
package unnamed

import android.view.View
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.management.DeletRecordedFile
import co.solvaza.soundtouch.management.ExpandMiniController
import co.solvaza.soundtouch.management.MusicSongsEvent
import co.solvaza.soundtouch.management.UpdatePlayList
import co.solvaza.soundtouch.management.UpdatePlayingFile
import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment
import io.reactivex.functions.Consumer

/**
 * Kind and target are fixed at construction; a kind paired with the wrong event type fails on the
 * cast in accept.
 */
class MyMusicObserver<T>(
    val kind: Int,
    val target: Any
) : Consumer<T> {
    override fun accept(result: T) {
        when (kind) {
            0 -> {
                val updatePlayingFile = result as UpdatePlayingFile
                if (!updatePlayingFile.isMusic && updatePlayingFile.record != null) {
                    val fragment = target as MyMusicFragment
                    // Entries are matched only by file name, taking the first recording whose name
                    // equals the event's record.
                    var index =
                        fragment.viewModel().recordedFiles.indexOfFirst { it.file.name == updatePlayingFile.record!!.file.name }
                    if (updatePlayingFile.isPlay) {
                        fragment.viewModel().recordedFiles[index].isPlay = true
                        // Playback goes through the fragment's static playFile with the
                        // recording's file, after its isPlay flag is set.
                        MyMusicFragment.playFile(fragment, updatePlayingFile.record!!.file)
                    } else {
                        fragment.viewModel().recordedFiles[index].isPlay = false
                        fragment.viewModel().stop()
                    }
                } else if (updatePlayingFile.isMusic && updatePlayingFile.music != null) {
                    val fragment = target as MyMusicFragment
                    var index =
                        fragment.viewModel().mediaItems.indexOfFirst { it.name == updatePlayingFile.music!!.name }
                    if (updatePlayingFile.isPlay) {
                        // Starting a music item also posts MusicSongsEvent, asks for an
                        // interstitial tagged "songPlay" and requests a review before the item is
                        // marked playing.
                        postEvent(MusicSongsEvent())
                        fragment.adsManager.showInterstitial("songPlay")
                        // show review
                        fragment.reviewManager.requestReview(
                            "review_quest",
                            fragment.requireActivity(), fragment.requireActivity().packageName, "",
                            {}
                        )

                        fragment.viewModel().mediaItems[index].isPlay = true
                        MyMusicFragment.playFile(target, updatePlayingFile.music!!.getMediaFile(target.requireContext()))
                    } else {
                        fragment.viewModel().mediaItems[index].isPlay = false
                        fragment.viewModel().stop()
                    }
                }
            }
            1 -> {
                val updatePlayList = result as UpdatePlayList
                if (updatePlayList.isMusic) {
                    val fragment = target as MyMusicFragment
                    // A new ArrayList is built so the view model holds its own list rather than
                    // the event's.
                    fragment.viewModel().mediaItems = ArrayList(updatePlayList.musicList)
                } else {
                    val fragment = target as MyMusicFragment
                    fragment.viewModel().recordedFiles = ArrayList(updatePlayList.recordList)
                }
                val fragment = target as MyMusicFragment
                // autoAdvance holds which list was last set, true for music and false for
                // recordings; when it flips, the other list's isAdded flags are cleared, e.g. a
                // music list arriving while autoAdvance is false clears isAdded on every recorded
                // file.
                if (fragment.viewModel().autoAdvance != updatePlayList.isMusic) {
                    if (updatePlayList.isMusic) {
                        fragment.viewModel().recordedFiles.forEach {
                            it.isAdded = false
                        }
                    } else {
                        fragment.viewModel().mediaItems.forEach {
                            it.isAdded = false
                        }
                    }
                }
                fragment.viewModel().autoAdvance = updatePlayList.isMusic
            }
            2 -> {
                val expand = result as ExpandMiniController
                target as MyMusicFragment
                target.closeBtn.visibility = View.GONE
                target.collapseBtn.visibility = View.VISIBLE
                // The button label comes from isPlayMusic: true shows record_text, false shows
                // play_text.
                target.updatePlayButton(true, if (expand.isPlayMusic) {
                    target.requireContext().getText(R.string.record_text) as String
                } else {
                    target.requireContext().getText(R.string.play_text) as String
                })
                target.parentView.background = getDrawableCompat(target.requireContext(), R.drawable.img_bkg)
                // getColorValue may return null, in which case the header keeps its current color.
                getColorValue(target.requireContext(), R.color.update_09).also {
                    if (it != null) {
                        target.headerContainer.setBackgroundColor(it.toInt())
                    }
                }
                getColorValue(target.requireContext(), R.color.white).also {
                    if (it != null) {
                        target.titlePlayTxt.setTextColor(it.toInt())
                    }
                }
            }
            3 -> {
                val delete = result as DeletRecordedFile
                target as MyMusicFragment
                target.viewModel().recordedFiles = ArrayList(delete.recordList)
            }
            // Kinds 4 and 5 ignore the event's contents and only stop playback.
            4, 5 -> {
                target as MyMusicFragment
                target.viewModel().stop()
            }
            else -> throw NullPointerException()
        }
    }
}
