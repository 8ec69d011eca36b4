/*
 * Handles a start request from MainActivity. A user who is not premium and whose
 * daily_limit_live_micro quota is used up gets the quota-limit prompt and nothing else. Otherwise
 * recording starts and the live micro fragment gets the recorded files and its recording icon and
 * text. A false argument does nothing.
 */
package unnamed

import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.objects.RecordedFile
import co.solvaza.soundtouch.views.main.MainActivity

class LiveMicroToggleHandler(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(start: Boolean) {
        if (start) {
            if (!activity.billingClientManager.isPremium && !activity.quotaManager.isAllowed("daily_limit_live_micro")) {
                showQuotaLimit(activity, false, "daily_limit_live_micro", true, "QuotaLimitReach")
                return
            }
            activity.startRecording(true)
            // liveMicroFragment is read twice and each read is null-checked. With no fragment,
            // recording still starts but the screen is not updated.
            val fragment = activity.liveMicroFragment
            fragment?.setRecordedFiles(activity.recordedFiles.clone() as MutableList<RecordedFile>)
            val fragment2 = activity.liveMicroFragment
            if (fragment2 != null) {
                fragment2.isRecordingLive = true
                val context = fragment2.requireContext()
                fragment2.startLivingBtn.setImageDrawable(getDrawableCompat(context, R.drawable.ic_stop))
                fragment2.statusLivingTxt.text = fragment2.getString(R.string.recording)
            }
        }
    }
}
