/*
 * Opens one of the main activity's two sheets when tapped: index 0 opens the live microphone sheet
 * and index 1 opens the recorder sheet. Each tap shows an interstitial under the "switchScreen"
 * placement and posts an access event. The fragment is created once and its callbacks are tied to
 * the activity. It is shown only if it is not already added, and then it gets a clone of the
 * recorded files. Both fragments are kept in activity fields, so later taps reuse the same
 * instance.
 */
package unnamed

import android.view.View
import co.solvaza.soundtouch.management.LivemicroAccessEvent
import co.solvaza.soundtouch.management.RecorderAccessEvent
import co.solvaza.soundtouch.objects.RecordedFile
import co.solvaza.soundtouch.views.main.MainActivity
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment
import com.connectsdk.service.capability.VolumeControl

class ScreenSwitchListener(
    private val screenIndex: Int,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.let {
            if (screenIndex == 0) {
                it.adsManager.showInterstitial("switchScreen")
                postEvent(LivemicroAccessEvent())
                if (it.liveMicroFragment == null) {
                    // Inside these lambdas, it is the activity from let. Unqualified calls such as
                    // setRecordedFiles go to the new fragment through apply.
                    it.liveMicroFragment = LiveMicroFragment().apply {
                        // Closing the sheet ends what it started: a live session still running
                        // (kept as a recording) and a recording playing.
                        this.onResetCallback = {
                            it.viewModel.httpServer.repeat = false
                            it.viewModel.finishRecording(true)
                            it.stopPlaying()
                        }
                        this.onDeviceMissing = {
                            it.showDeviceList()
                        }
                        // Starts once the microphone permissions are granted.
                        this.onLiveStart = {
                            it.ensurePermissions(LiveMicroToggleHandler(it))
                        }
                        // Stopping the live session ends the recording and the cast (the file
                        // server ends the stream of the file that no longer grows) as the end of
                        // a live session does; the recording joins the list.
                        this.onRecordStopped = {
                            it.viewModel.httpServer.repeat = false
                            ReviewPromptAction(it).invoke(true)
                            it.recordedFiles = it.viewModel.getRecordedFiles()
                            setRecordedFiles(it.recordedFiles.clone() as MutableList<RecordedFile>)
                        }
                        // Clearing the field when the sheet closes means the next tap builds a
                        // fresh fragment with fresh callbacks.
                        this.onDismissed = { _ ->
                            it.liveMicroFragment =
                                null
                        }
                        // The index counts positions in the activity's recordedFiles, the list
                        // whose clone the sheet was given.
                        this.onItemShared = { index ->
                            Utils.shareFile(it, it.recordedFiles[index].file)
                        }
                        // The seek bar (0 to 100) sets the speaker's volume.
                        this.onSeekChanged = { progress: Float ->
                            it.deviceManager.connectedDevice?.getCapability(VolumeControl::class.java)
                                ?.setVolume(progress / 100f, null)
                        }
                        this.onItemSelected = { index: Int ->
                            it.playRecordedFile(index)
                        }
                        this.onPauseAction = {
                            it.stopPlaying()
                        }
                        // Deleting asks for confirmation first; the list is handed over again after.
                        this.onItemRemoved = { index: Int ->
                            it.confirmDeleteRecordedFile(index) {
                                setRecordedFiles(it.recordedFiles.clone() as MutableList<RecordedFile>)
                            }
                        }
                    }
                }
                // The non-null assertion relies on the block above having set the field. The
                // isAdded check stops the same fragment from being shown twice, which
                // FragmentManager would reject.
                if (!it.liveMicroFragment!!.isAdded) {
                    it.liveMicroFragment?.show(
                        it.supportFragmentManager,
                        it.liveMicroFragment!!.tag
                    )
                    // The files are handed over only when the sheet is newly shown. Taps while the
                    // sheet is already open send nothing.
                    it.liveMicroFragment?.setRecordedFiles(it.recordedFiles.clone() as MutableList<RecordedFile>)
                }

            } else if (screenIndex == 1) {
                it.adsManager.showInterstitial("switchScreen")
                postEvent(RecorderAccessEvent())
                // No handler here clears recorderFragment, so after creation the same instance is
                // reshown on every later tap.
                if (it.recorderFragment == null) {
                    it.recorderFragment = RecorderFragment().apply {
                        // Stopping (or closing the sheet) ends the recording; the recording
                        // joins the list.
                        this.onReset = {
                            RecorderResetCallback(it).invoke(true)
                            it.recordedFiles = it.viewModel.getRecordedFiles()
                            RecorderUpdateAction(ActivityHolder(it)).invoke()
                        }
                        this.onNoDevice = { it.showDeviceList() }
                        // selectedIndex is read from the sheet through apply, so playback starts
                        // at the file selected there.
                        this.onRecordStart = { it.playRecordedFile(selectedIndex) }
                        // RecordHolder is itself a () -> Unit, so it can be assigned directly as
                        // the click action.
                        this.onRecordClick = RecordHolder(it)
                        this.onPauseAction = {
                            it.stopPlaying()
                        }
                        // Keeps the activity's playingIndex in step with the index the sheet
                        // reports.
                        this.onIndexChanged = { currentIndex ->
                            it.playingIndex =
                                currentIndex
                        }
                        this.onPageChanged = ReviewQuestHandler(it)

                        // Page and selection changes each get their own ReviewQuestHandler
                        // instance, both built on the same activity.
                        this.onSelectionChanged = ReviewQuestHandler(it)
                        // Deleting asks for confirmation first; the file goes only after the user
                        // taps yes.
                        this.onDeleteClick =
                            { index ->
                                it.confirmDeleteRecordedFile(index) {
                                    updateFiles(it.recordedFiles.clone() as MutableList<RecordedFile>)
                                }
                            }
                    }
                }

                if (!it.recorderFragment!!.isAdded) {
                    it.recorderFragment?.show(
                        it.supportFragmentManager,
                        it.recorderFragment!!.tag
                    )
                    // As with the live sheet, the recorder receives a clone of recordedFiles only
                    // when it is newly shown.
                    it.recorderFragment?.updateFiles(it.recordedFiles.clone() as MutableList<RecordedFile>)
                }
            } else {
                throw NullPointerException()
            }
        }
    }
}
