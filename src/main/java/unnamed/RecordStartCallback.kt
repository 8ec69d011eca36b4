/*
 * Handles the result of the recording permission request that RecordHolder starts. On a true
 * result, users without premium first pass a daily recording quota check. Recording then starts,
 * and the recorder sheet, if one exists, is given a clone of the recorded files and switched into
 * its recording look.
 */
package unnamed

import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.management.RecorderPlayEvent
import co.solvaza.soundtouch.objects.RecordedFile
import co.solvaza.soundtouch.views.main.MainActivity

class RecordStartCallback(private val holder: RecordHolder) : Function1<Boolean, Unit> {
    override fun invoke(status: Boolean) {
        holder.activity.run {
            // A false status returns without doing anything.
            if (status) {
                if (!billingClientManager.isPremium) {
                    // Premium users skip this check. Other users who are over the limit see the
                    // quota limit screen, and the return stops recording from starting.
                    if (!quotaManager.isAllowed("daily_limit_record")) {
                        showQuotaLimit(
                            this,
                            rewardMode = false,
                            "daily_limit_record",
                            trigger = true,
                            logName = "QuotaLimitReach",
                            adsId = null
                        )
                        return
                    }
                }
                startRecording(false)
                // The sheet gets a clone of recordedFiles rather than the list object itself, and
                // the safe call skips all this when no recorder sheet exists.
                recorderFragment?.updateFiles(recordedFiles.clone() as MutableList<RecordedFile>)
                recorderFragment?.also {
                    postEvent(RecorderPlayEvent())
                    it.miniControllerView.setPlaying(false)
                    it.recordBtn.setImageDrawable(
                        getDrawableCompat(
                            it.requireContext(), R.drawable.mic_icon
                        )
                    )
                    it.titleText.text = it.getString(R.string.record)
                    // While recording, replay is disabled and shown at half alpha and stop is
                    // enabled at full alpha. The state is set to RECORDING last.
                    it.replayBtn.isEnabled = false
                    it.replayBtn.alpha = 0.5f
                    it.stopRecordBtn.isEnabled = true
                    it.stopRecordBtn.alpha = 1.0f
                    it.recordState = RecordState.RECORDING
                }
            }
        }
    }
}

/**
 * The recorder's record action: asks for the recording permissions; RecordStartCallback then
 * starts the recording when they are granted.
 */
class RecordHolder(activity: MainActivity) : ActivityHolder(activity), () -> Unit {
    override fun invoke() {
        activity.ensurePermissions(RecordStartCallback(this))
    }
}
