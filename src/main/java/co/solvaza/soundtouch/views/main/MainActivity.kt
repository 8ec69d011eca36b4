/*
 * Hosts the main screen, which has a device panel that slides in from above and three modes (live
 * microphone, recorder, my music) whose fragments get playback position updates from the shared
 * MainViewModel. initView wires everything at launch. It resets three daily quotas when the stored
 * last-use time falls on an earlier calendar day, binds the device list actions, hands the view
 * model its dialog and callbacks, and schedules a delayed interstitial. recordedFiles and
 * playingIndex are shared state: playingIndex is -1 when nothing plays, otherwise an index into
 * recordedFiles whose entry has isPlay set. stopPlaying, playRecordedFile, startRecording and
 * confirmDeleteRecordedFile keep the two in step.
 */
package co.solvaza.soundtouch.views.main

import android.Manifest
import android.app.Application
import android.app.AlertDialog
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.databinding.ViewDataBinding
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.management.DeviceNotDetectedEvent
import co.solvaza.soundtouch.objects.Advertisement
import co.solvaza.soundtouch.objects.RecordedFile
import co.solvaza.soundtouch.services.ClearTasksService
import co.solvaza.soundtouch.views.main.listdevicesdialog.ListDevicesFragment
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment
import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment
import co.solvaza.soundtouch.views.settings.SettingsActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_main.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import unnamed.AdManager
import unnamed.AdsManager
import unnamed.BillingManager
import unnamed.MainActivityCallback
import unnamed.PurchasesObserver
import unnamed.DeleteDialogs
import unnamed.QuotaManager
import unnamed.ReviewManager
import unnamed.RemoteConfigDefaults
import unnamed.ScreenSwitchListener
import unnamed.MySharePreference
import unnamed.Utils
import unnamed.debug
import unnamed.formatDate
import unnamed.getDrawableCompat
import unnamed.hasPermissions
import unnamed.postEvent
import unnamed.sharedPreferences
import unnamed.showDirectStore

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Its connectedDevice is disconnected and cleared on back press.
     */
    @Inject
    lateinit var deviceManager: AdManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var ratingManager: ReviewManager

    /**
     * Supplies device discovery, joining, casting, the recorder and the stored recordings used
     * throughout this activity.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Found in the layout during initView; its callbacks drive joining, installing and
     * disconnecting.
     */
    var listDevicesFragment: ListDevicesFragment? = null
    /**
     * Null until set from outside; when non-null it receives the position updates forwarded in
     * initView.
     */
    var liveMicroFragment: LiveMicroFragment? = null
    var recorderFragment: RecorderFragment? = null
    /**
     * Created on the first My Music tap, or again after the previous instance is no longer added.
     */
    var myMusicFragment: MyMusicFragment? = null
    /**
     * Built in initView and handed to viewModel.alertDialog; its Ok button has no listener, so a
     * tap only closes it.
     */
    private var pairingDialog: AlertDialog? = null
    /**
     * True after the install prompt for a device without its app, false after joining a device
     * that has it.
     */
    var pendingFlag: Boolean = false
    /**
     * Live micro
     * */
    fun ensurePermissions(callback: (Boolean) -> Unit) {
        val permissions = listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val app = application
        // When application is null, the request path is taken rather than reporting success.
        if (app != null && hasPermissions(app, permissions)) {
            callback.invoke(true)
        } else {
            requestPermissionsAndCallback(permissions, callback)
        }
    }

    /**
     * Slides the panel to translationY 0 and fades it to full opacity over 300 ms. Devices are
     * fetched only when the slide ends. A null or empty result posts DeviceNotDetectedEvent, and
     * that result, even null, still goes to the list fragment.
     */
    fun showDeviceList() {
        val changeBounds = TransitionSet().addTransition(ChangeBounds())
        TransitionManager.beginDelayedTransition(containerListDevices, changeBounds)
        containerListDevices.animate().translationY(0f).setDuration(300).withEndAction {
            val devices = viewModel.getSoundTouchDevices()
            if (devices.isNullOrEmpty()) {
                postEvent(DeviceNotDetectedEvent())
            }
            listDevicesFragment?.updateDevices(devices)
        }
        containerListDevices.animate().alpha(1f).apply {
            duration = 300
        }
    }

    /**
     * Recorder
     * */
    var recordedFiles = arrayListOf<RecordedFile>()

    var playingIndex = -1
    /**
     * Does nothing when playingIndex is -1. Otherwise, for example with index 2,
     * recordedFiles[2].isPlay becomes false, the index goes back to -1 and casting stops.
     */
    fun stopPlaying() {
        if (playingIndex != -1) {
            recordedFiles[playingIndex].isPlay = false
            playingIndex = -1
            viewModel.stopCasting()
        }
    }

    /**
     * Override funs
     * */
    override fun initView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        startService(Intent(this, ClearTasksService::class.java))
        // Purchases decide the ads, the diamond button and the direct store at launch.
        billingClientManager.purchasesLiveData.observe(this, PurchasesObserver<Any>(this))
        // The last-use time is stored as epoch milliseconds. A stored 0 means none was saved yet
        // and counts as a new day.
        val prefs = mySharePreference.context.sharedPreferences()
        val lastUsed = prefs.getLong(mySharePreference.lastDateKey, 0L)
        var isNewDate = false
        if (lastUsed != 0L) {
            val currentTimeInMillis = Calendar.getInstance().timeInMillis
            val format = SimpleDateFormat("dd/MM/yyyy")
            val prevDate = Calendar.getInstance().apply {
                timeInMillis = lastUsed
            }
            val currDate = Calendar.getInstance().apply {
                timeInMillis = currentTimeInMillis
            }
            // Compares year, then month, then day of month, so any earlier calendar day counts as
            // new, even a few minutes before midnight. Last use on day 30 of one month with now on
            // day 1 of the next gives true through the month check. An earlier time on the same
            // day gives false, and so does a stored time in the future.
            isNewDate = if (prevDate.get(Calendar.YEAR) < currDate.get(Calendar.YEAR)) true
            else if (prevDate.get(Calendar.YEAR) == currDate.get(Calendar.YEAR)) {
                if (prevDate.get(Calendar.MONTH) < currDate.get(Calendar.MONTH)) true
                else if (prevDate.get(Calendar.MONTH) == currDate.get(Calendar.MONTH)) {
                    prevDate.get(Calendar.DAY_OF_MONTH) < currDate.get(Calendar.DAY_OF_MONTH)
                } else false
            } else false
        } else {
            isNewDate = true
        }
        "$isNewDate".debug("isNewDate")
        // On a new day the stored time moves to now, so later launches the same day skip this. The
        // live micro, record and music cast quotas are reset.
        if (isNewDate) {
            val currentTimeInMillis = Calendar.getInstance().timeInMillis
            mySharePreference.context.sharedPreferences().edit {
                putLong(mySharePreference.lastDateKey, currentTimeInMillis)
            }
            quotaManager.resetQuota("daily_limit_live_micro")
            quotaManager.resetQuota("daily_limit_record")
            quotaManager.resetQuota("daily_limit_music_cast")
        }
        // The as-cast throws if R.id.listDevices holds no fragment or one of another type.
        listDevicesFragment =
            supportFragmentManager.findFragmentById(R.id.listDevices) as ListDevicesFragment
        listDevicesFragment?.onCloseAction = {
            onShowDevices(containerListDevices)
        }
        // Joining requires the device's app to be installed; otherwise the install prompt is shown
        // and pendingFlag set. Either way the panel slides up 2000 px and fades to 0.2 over 300
        // ms.
        listDevicesFragment?.onDeviceSelected = { device ->
            if (device.isInstalled) {
                viewModel.joinDevice(device)
                pendingFlag = false
            } else {

                viewModel.promptInstallApp()
                pendingFlag = true
            }

            containerListDevices.animate().translationY(-2000f).alpha(0.2f).apply {
                duration = 300
            }
        }

        // Tapping the connected device disconnects it and puts the header back into the
        // not-connected state.
        listDevicesFragment?.onConnectedAction = {
            viewModel.disconnectDevice()
            updateDeviceStatus(false)
        }

        listDevicesFragment?.onInstallAction = {
            viewModel.promptInstallApp()
            pendingFlag = true
        }

        pairingDialog = AlertDialog.Builder(this)
            .setTitle("Pairing with TV").setMessage("Please confirm the connection on your TV")
            .setPositiveButton("Ok", null)
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.create()

        // Starts disconnected, and the device name falls back to the device_not_connect string.
        updateDeviceStatus(false)

        viewModel.alertDialog = pairingDialog
        // Each callback is a MainActivityCallback bound to this activity, told apart only by the
        // integer it carries.
        viewModel.disconnectCallback = MainActivityCallback(0, this)
        viewModel.connectFailedCallback = MainActivityCallback(1, this)

        viewModel.deviceReadyCallback = MainActivityCallback(2, this)


        viewModel.deviceListCallback = {
            listDevicesFragment?.updateDevices(it)
        }

        // Each position and level update goes to whichever of the three mode fragments exist; the
        // null ones are skipped.
        viewModel.positionCallback = { position, level ->
            liveMicroFragment?.updatePosition(position, level)
            recorderFragment?.updatePosition(position, level)
            myMusicFragment?.updatePosition(position, level)
        }

        viewModel.fileCallback = { }

        viewModel.stopCastCallback = MainActivityCallback(3, this)

        // Each mode button shows only its own container and hides the other two. The two buttons
        // below that have interstitials run the check first.
        liveMicBtn.setOnClickListener {
            showInterstitialOnCloseMicro()
            zLiveMicroFragment.visibility = View.VISIBLE
            zRecorderFragment.visibility = View.INVISIBLE
            zMyMusicFragment.visibility = View.INVISIBLE
            ScreenSwitchListener(0, this).onClick(it)
        }

        recorderBtn.setOnClickListener {
            showInterstitialOnCloseRecorder()
            zLiveMicroFragment.visibility = View.INVISIBLE
            zRecorderFragment.visibility = View.VISIBLE
            zMyMusicFragment.visibility = View.INVISIBLE
            ScreenSwitchListener(1, this).onClick(it)
        }

        // My Music has no interstitial check and opens a dialog fragment instead of switching
        // screens in place.
        myMusicBtn.setOnClickListener {
            zLiveMicroFragment.visibility = View.INVISIBLE
            zRecorderFragment.visibility = View.INVISIBLE
            zMyMusicFragment.visibility = View.VISIBLE
            // The My Music sheet opens with the recordings as they are now.
            if (myMusicFragment?.isAdded != true) {
                myMusicFragment = MyMusicFragment().apply {
                    // Loaded from the view model directly rather than from this activity's
                    // recordedFiles.
                    recordedFiles = viewModel.getRecordedFiles()
                    // With no device connected, the sheet can bring the device panel back.
                    onNoDevice = { showDeviceList() }
                }
                myMusicFragment?.show(supportFragmentManager, "MyMusicFragment")
            }
        }
        // Recordings are loaded before the device panel opens at launch.
        recordedFiles = viewModel.getRecordedFiles()
        showDeviceList()

        // The timer thread is not a daemon; it fires once after 4000 ms and moves to the UI
        // thread. The advertisements config is parsed when the timer fires, and an interstitial
        // shows only if interstitialAfterOpen is true.
        Timer("Show interstitial ads", false).schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (
                        Gson()
                            .fromJson<Advertisement>(
                                RemoteConfigDefaults.advertisements.second.toString(),
                                object : TypeToken<Advertisement>() {}.type
                            ).interstitialAfterOpen
                    ) {
                        adsManager.showInterstitial("", true)
                    }
                }
            }
        }, 4000)

        // Rating
        if (RemoteConfigDefaults.ratingAppLaunch.second.toString() == "true") {
            // Runs only when the ratingAppLaunch value's string form is exactly "true"; the
            // completion lambda is empty.
            ratingManager.requestReview(
                "review_quest",
                this,
                packageName,
                ""
            ) { }
        }
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun onBackPressed() {
        // Leaving by back drops any device connection before the dispatcher handles the press.
        deviceManager.connectedDevice?.let {
            it.disconnect()
            deviceManager.connectedDevice = null
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * View actions
     * */
    fun onClickDiamond(view: View) {
        // Premium users get no store; everyone else opens the direct store tagged "DiamonClick".
        if (!billingClientManager.isPremium) {
            showDirectStore(false, MainActivity::class.java.simpleName, false, "DiamonClick")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animations suppress the transition into this screen.
        overridePendingTransition(0, 0)
    }

    fun onSetting(view: View) {
        // An interstitial attempt comes before opening settings.
        adsManager.showInterstitial("switchScreen")
        val settingActivity = Intent(this, SettingsActivity::class.java)
        startActivity(settingActivity)
    }

    fun onShowDevices(view: View) {
        // The view is ignored. The same call serves the layout click and the list fragment's close
        // action.
        showDeviceList()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Reads the entry at position before the dialog opens, so an out-of-range position throws at
     * once. Delete, reload and callback happen only when the dialog confirms. A playing entry
     * keeps playing at its new index. For example, with index 3 playing and index 1 deleted, the
     * file from 3 is found at 2, so playingIndex becomes 2 and that reloaded entry's isPlay is set
     * true.
     */
    fun confirmDeleteRecordedFile(
        position: Int, callback: () -> Unit
    ) {
        val recordedFile =
            recordedFiles[position]
        val file = recordedFile.file
        DeleteDialogs.showDeleteDialog(this, Utils.fileName(file)) {
            viewModel.deleteRecordedFile(recordedFile)
            if (position == playingIndex) {
                stopPlaying()
            }
            // Any other file that plays keeps playing at its position in the reloaded list.
            val playingFile = recordedFiles.getOrNull(playingIndex)?.file
            recordedFiles = viewModel.getRecordedFiles()
            playingIndex = recordedFiles.indexOfFirst { it.file == playingFile }
            recordedFiles.getOrNull(playingIndex)?.isPlay = true
            callback.invoke()
        }

    }

    fun showInterstitialOnCloseMicro() {
        if (
            Gson().fromJson<Advertisement>(
                RemoteConfigDefaults.advertisements.second.toString(),
                object : TypeToken<Advertisement>() {}.type
            ).interstitialCloseMicro
        ) {
            adsManager.showInterstitial("", true)
        }
    }


    fun showInterstitialOnCloseRecorder() {
        if (
            Gson().fromJson<Advertisement>(
                RemoteConfigDefaults.advertisements.second.toString(),
                object : TypeToken<Advertisement>() {}.type
            ).interstitialCloseRecorder
        ) {
            adsManager.showInterstitial("", true)
        }
    }

    fun startRecording(
        cast: Boolean,
    ) {
        stopPlaying()
        // Recordings are named by local time down to the second and saved in the external cache
        // directory.
        val now = Calendar.getInstance().time
        val formatDate = now.formatDate("EEE, d MMM yyyy h:mm:ss a")
        val fileName = "${externalCacheDir?.absolutePath}/$formatDate.wav"
        // Setup runs only when the recorder is idle and requires viewModel.recorder to be set. An
        // ongoing recording keeps its settings, and only the cast step below applies to it.
        if (!viewModel.recorder!!.isRecording) {
            val recorder = viewModel.recorder!!
            val context = viewModel.getApplication<Application>()
            recorder.sampleRate = 44100
            // two channels: the AudioRecord below records CHANNEL_IN_STEREO
            recorder.channels = 2
            recorder.outputFile = File(fileName)
            try {
                recorder.bufferSize = AudioRecord.getMinBufferSize(
                    8000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT
                )
                // Fall back to the recording rate when 8 kHz is not supported
                if (recorder.bufferSize == AudioRecord.ERROR || recorder.bufferSize == AudioRecord.ERROR_BAD_VALUE) {
                    recorder.bufferSize = AudioRecord.getMinBufferSize(
                        44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT
                    )
                }
                // The use_mic_audio_source boolean resource selects MIC when true and
                // VOICE_RECOGNITION otherwise, at 44100 Hz stereo 16-bit.
                recorder.audioRecord = AudioRecord(
                    if (context.resources.getBoolean(R.bool.use_mic_audio_source)) MediaRecorder.AudioSource.MIC
                    else MediaRecorder.AudioSource.VOICE_RECOGNITION,
                    44100,
                    AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    recorder.bufferSize
                )
            } catch (e: IllegalArgumentException) {
                // On a constructor failure the recorder still holds its previous AudioRecord.
                // Releasing it leaves it uninitialized, so the state check below takes the error
                // path.
                recorder.audioRecord?.release()
            }
            val audioRecord = recorder.audioRecord
            // The listener hears prepareRecording only for an initialized AudioRecord; a null or
            // uninitialized one gets onRecordingError.
            if (audioRecord != null && audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                recorder.listener?.prepareRecording()
            } else {
                recorder.listener?.onRecordingError()
            }
        }
        if (cast) {
            // Recording is paused before its file is handed to castFile.
            viewModel.pauseRecording()
            // The recorder's own file: a recording already running keeps the file it writes.
            val file = viewModel.recorder!!.outputFile
            // Play.
            viewModel.castFile(file, true)
        }
    }

    fun playRecordedFile(
        position: Int,
    ) {
        // Any entry already playing is cleared and its cast stopped first, so tapping the same
        // position again restarts it. The position must be a valid index.
        if (playingIndex != -1) {
            recordedFiles[playingIndex].isPlay = false
            // Stop playing.
            viewModel.stopCasting()
        }
        recordedFiles[position].isPlay = true
        playingIndex = position
        // Recordings are cast with false as the second argument, where startRecording passes true.
        viewModel.castFile(recordedFiles[position].file, false)
    }

    fun updateDeviceStatus(
        connected: Boolean,
        deviceName: String? = getString(R.string.device_not_connect)
    ) {
        // Switches the two badges, the name text and four icons between connected and disconnected
        // drawables. A call with connected true but no name still shows the device_not_connect
        // text, and a null name leaves the text empty.
        iconDeviceConnect.visibility = if (connected) View.VISIBLE else View.GONE
        iconDeviceOnline.visibility = if (connected) View.VISIBLE else View.GONE
        deviceTxt.text = deviceName

        symbolImg.setImageDrawable(
            getDrawableCompat(
                this, if (connected) R.mipmap.screen_connect else R.mipmap.screen_disconnect
            )
        )
        iconLiveMic.setImageDrawable(
            getDrawableCompat(
                this,
                if (connected) R.mipmap.icon_live_micro_connected else R.mipmap.icon_live_micro_disconnect
            )
        )
        iconRecorder.setImageDrawable(
            getDrawableCompat(
                this,
                if (connected) R.mipmap.icon_recorder_connected else R.mipmap.icon_recorder_disconnect
            )
        )
        iconMyMusic.setImageDrawable(
            getDrawableCompat(
                this,
                if (connected) R.mipmap.icon_my_music_connected else R.mipmap.icon_my_music_disconnect
            )
        )
    }
}
