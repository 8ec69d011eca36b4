/*
 * A full-screen dialog fragment that pairs a live-microphone screen with a list of recorded files
 * and a mini player. It does no audio work itself: each action goes out through a callback lambda
 * the host assigns, and the host sends data back through setRecordedFiles and updatePosition. The
 * shared state is recordedFiles, selectedIndex into it, isRecordingLive and isListShown. The mini
 * controller's buttons and title always follow selectedIndex. Live and playback actions pass
 * through runWhenDeviceReady, and dismissing the dialog resets all of this state.
 */
package co.solvaza.soundtouch.views.main.livemicro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.customViews.minicontroller.MiniControllerView
import co.solvaza.soundtouch.objects.RecordedFile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdManager
import unnamed.AdsManager
import unnamed.LiveMicroPreviousAction
import unnamed.RecordedFileAdapter
import unnamed.UpdateTimerRunnable
import unnamed.Utils
import unnamed.dpToPx
import java.util.Locale

@AndroidEntryPoint
class LiveMicroFragment : Hilt_LiveMicroFragment() {

    lateinit var closeBtn: AppCompatImageButton
    lateinit var startLivingBtn: AppCompatImageButton
    lateinit var headerTxt: AppCompatTextView
    lateinit var makeRecordBtn: AppCompatButton
    lateinit var listFilesView: RecyclerView
    lateinit var noRecordTxt: AppCompatTextView
    lateinit var showAllBtn: AppCompatButton
    lateinit var recordView: ConstraintLayout
    lateinit var listFilesContainer: ConstraintLayout
    lateinit var voiceSeekbar: IndicatorSeekBar
    lateinit var statusLivingTxt: AppCompatTextView
    lateinit var ellapseTimeTxt: AppCompatTextView
    lateinit var miniControllerView: MiniControllerView
    lateinit var adView: LinearLayout

    /**
     * Stays null until onCreateView runs; setRecordedFiles uses this to tell whether the views
     * exist yet.
     */
    var adapter: RecordedFileAdapter? = null
    var recordedFiles: ArrayList<RecordedFile> = ArrayList()
    var isRecordingLive: Boolean = false
    var wasLiveStopped = false
    var isListShown: Boolean = false
    /**
     * Exposed as a plain public field with no getter or setter.
     */
    @JvmField
    var selectedIndex = 0
    var onResetCallback: () -> Unit = {}
    var onDeviceMissing: () -> Unit = {}
    var onDismissed: (Boolean) -> Unit = {}
    var onRecordStopped: () -> Unit = {}
    var onLiveStart: () -> Unit = {}
    var onPauseAction: () -> Unit = {}

    var onItemSelected: (Int) -> Unit = {}
    var onItemRemoved: (Int) -> Unit = {}
    var onItemShared: (Int) -> Unit = {}
    var onSeekChanged: (Float) -> Unit = {}

    @Inject
    lateinit var deviceManager: AdManager

    @Inject
    lateinit var adsManager: AdsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    fun loadAds() {
        adsManager.showBanner(adView)
    }

    /**
     * Passing true returns to the recorder: it fades recordView in, slides the list back,
     * collapses the sheet and hides the mini controller. Passing false slides the list up 330dp
     * over the recorder and expands the sheet. The button text and sheet state change only when
     * the slide ends.
     */
    fun animateListFiles(isShowAll: Boolean) {
        TransitionManager.beginDelayedTransition(listFilesContainer, TransitionSet().addTransition(ChangeBounds()))
        if (isShowAll) {
            recordView.animate().alpha(1f)
            listFilesContainer.animate().translationY(0f).withEndAction {
                showAllBtn.setText(R.string.show_all)
                setSheetExpanded(this, false)
                animateMiniController(false)
            }
        } else {
            recordView.animate().alpha(0f)
            listFilesContainer.animate().translationY(dpToPx(requireActivity(), -330)).withEndAction {
                setSheetExpanded(this, true)
                showAllBtn.setText(R.string.back_home)
                animateMiniController(true)
            }
        }
        // The show-all button passes isListShown, so each tap flips between the two screens.
        isListShown = !isShowAll
    }

    fun animateMiniController(isShown: Boolean) {
        TransitionManager.beginDelayedTransition(miniControllerView, TransitionSet().addTransition(ChangeBounds()))
        // 300px pushes the controller down out of view; 0 restores its laid-out position.
        miniControllerView.animate().translationY(
            if (isShown) 0f else 300f
        )
    }

    /**
     * Before the views exist it only stores the list, and onCreateView builds the adapter from it.
     * Afterwards it tries to keep the file that was selected. For example, with [A,B,C] and B
     * selected, a new list [B,C] finds B at 0, so Previous is disabled and Next is enabled. If B
     * is gone, the first file is shown paused.
     */
    fun setRecordedFiles(files: List<RecordedFile>) {
        if (adapter != null) {
            // Captured before recordedFiles is replaced, so the old selection can be found in the
            // new list by equality.
            val currentKeptFile = if (recordedFiles.isEmpty()) null else recordedFiles[selectedIndex]
            recordedFiles = files as ArrayList<RecordedFile>
            adapter?.updateItems(recordedFiles)
            noRecordTxt.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
            listFilesView.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
            showAllBtn.visibility = if (files.isNotEmpty()) View.VISIBLE else View.GONE
            if (isListShown) {
                animateMiniController(files.isNotEmpty())
            }

            // With one file neither neighbour exists. The title is rewritten only when that file
            // differs from the kept one.
            if (files.size == 1) {
                selectedIndex = 0
                if (currentKeptFile == files[0]) {
                    miniControllerView.apply {
                        setNextEnabled(false)
                        setPreviousEnabled(false)
                    }
                } else {
                    updateMiniController(false)
                }
            } else if (files.size > 1) {
                val index = files.indexOf(currentKeptFile)
                if (index >= 0) {
                    selectedIndex = index
                    if (selectedIndex == files.size - 1) {
                        miniControllerView.setNextEnabled(false)
                        miniControllerView.setPreviousEnabled(true)
                    } else if (selectedIndex == 0) {
                        miniControllerView.setNextEnabled(true)
                        miniControllerView.setPreviousEnabled(false)
                    } else {
                        miniControllerView.setNextEnabled(true)
                        miniControllerView.setPreviousEnabled(true)
                    }
                } else {
                    selectedIndex = 0
                    updateMiniController(false)
                }
            } else {
                // An empty list sends the sheet back to the recorder screen.
                animateListFiles(isShowAll = true)
            }
        } else {
            recordedFiles = files as ArrayList<RecordedFile>
        }
    }

    /**
     * Shows an interstitial and notifies the host before the flags go back to their idle values.
     */
    fun resetState() {
        adsManager.showInterstitial("", true)
        onResetCallback.invoke()
        wasLiveStopped = false
        isListShown = false
        isRecordingLive = false
        selectedIndex = 0
    }

    /**
     * Indexes recordedFiles directly, so the list must be non-empty and selectedIndex in range.
     * For example, size 3 with index 2 enables Previous only. The subtitle is always blank.
     */
    fun updateMiniController(isPlaying: Boolean) {
        miniControllerView.setPlaying(isPlaying)
        miniControllerView.setNextEnabled(selectedIndex < (recordedFiles.size - 1))
        miniControllerView.setPreviousEnabled(selectedIndex > 0)
        miniControllerView.setTrackInfo(Utils.fileName(
            recordedFiles[selectedIndex].file
        ), "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_live_micro, container, false)
        closeBtn = view.findViewById(R.id.close_btn)
        startLivingBtn = view.findViewById(R.id.start_record_btn)
        headerTxt = view.findViewById(R.id.header_txt)
        makeRecordBtn = view.findViewById(R.id.make_record_btn)
        noRecordTxt = view.findViewById(R.id.no_record_txt)
        showAllBtn = view.findViewById(R.id.show_all_btn)
        recordView = view.findViewById(R.id.record_view)
        listFilesContainer = view.findViewById(R.id.list_records_container)
        voiceSeekbar = view.findViewById(R.id.living_seekbar)
        statusLivingTxt = view.findViewById(R.id.living_status_txt)
        ellapseTimeTxt = view.findViewById(R.id.ellapseTimeTxt)
        miniControllerView = view.findViewById(R.id.mini_controller)
        adView = view.findViewById(R.id.adView)

        listFilesView = view.findViewById(R.id.list_records_view)
        adapter = RecordedFileAdapter(requireContext(), recordedFiles)
        adapter?.attachTo(listFilesView)
        // The tapped row becomes the selection before playback is requested. While live, the tap
        // is ignored.
        adapter?.setOnPlayClick { index, _ -> runWhenDeviceReady(this) { selectedIndex = index; updateMiniController(true); onItemSelected(index) } }
        adapter?.setOnShareClick { index, _ -> onItemShared(index) }
        adapter?.setOnDeleteClick { index, _ -> onItemRemoved(index) }

        noRecordTxt.visibility = if (recordedFiles.isEmpty()) View.VISIBLE else View.GONE
        listFilesView.visibility = if (recordedFiles.isEmpty()) View.GONE else View.VISIBLE

        closeBtn.setOnClickListener { dismiss() }
        // Starts a live session through onLiveStart; while live, the same button stops it and
        // the controls go back to idle.
        startLivingBtn.setOnClickListener {
            // Stopping bypasses runWhenDeviceReady, so it works even if the device has gone.
            // wasLiveStopped records that the user ended the session.
            if (isRecordingLive) {
                isRecordingLive = false
                wasLiveStopped = true
                startLivingBtn.setImageResource(R.drawable.ic_micro)
                statusLivingTxt.setText(R.string.live_idle)
                ellapseTimeTxt.text = "00:00:00"
                onRecordStopped()
            } else runWhenDeviceReady(this) { onLiveStart() }
        }
        // Keeps the running live session as a recording: the same as stopping it.
        makeRecordBtn.setOnClickListener { if (isRecordingLive) startLivingBtn.performClick() }
        showAllBtn.visibility = if (recordedFiles.isNotEmpty()) View.VISIBLE else View.GONE
        showAllBtn.setOnClickListener { animateListFiles(isListShown) }
        voiceSeekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Forwards the float progress on every move, not only when the touch ends.
            override fun onSeeking(seekParams: SeekParams) = onSeekChanged(seekParams.progressFloat)
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
        miniControllerView.also {
            it.onPlay = { runWhenDeviceReady(this) { updateMiniController(true); onItemSelected(selectedIndex) } }
            it.onPause = { updateMiniController(false); onPauseAction() }
            // Guarded at the upper bound so Next cannot step past the last file.
            it.onNext = { if (selectedIndex < recordedFiles.size - 1) runWhenDeviceReady(this) { selectedIndex++; updateMiniController(true); onItemSelected(selectedIndex) } }
            it.onPrevious = LiveMicroPreviousAction(this)
        }
        // Skipped when empty, because updateMiniController indexes the list.
        if (recordedFiles.isNotEmpty()) {
            updateMiniController(false)
        }
        // The controller starts hidden and is shown only on the list screen.
        animateMiniController(false)
        loadAds()
        return view
    }

    // Shows the elapsed time of the live session (the recorder's progress, reported off the main thread).
    fun updatePosition(position: Long, level: Int = 0) {
        if (isRecordingLive) {
            // Position is in milliseconds. For example, 3,725,000 ms gives 3725 s, which shows as
            // 01:02:05. Locale.US keeps the digits ASCII.
            val seconds = position / 1000
            activity?.runOnUiThread(UpdateTimerRunnable(this, String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the host only when a session is still live at dismissal, passing whether a stop
        // had been recorded, then clears the live flag.
        if (isRecordingLive) {
            onDismissed(wasLiveStopped)
            isRecordingLive = !isRecordingLive
        }
        // Runs on every dismissal, including ones started by runWhenDeviceReady.
        resetState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Runs the action only while a device is connected; otherwise reports it and closes the sheet.
        @JvmStatic
        fun runWhenDeviceReady(fragment: LiveMicroFragment, action: () -> Unit) {
            // While a live session runs, the action is silently dropped and the dialog stays open.
            if (fragment.isRecordingLive)
                return
            if (fragment.deviceManager.connectedDevice == null) {
                fragment.onDeviceMissing()
                fragment.dismiss()
            } else {
                action()
            }
        }

        @JvmStatic
        fun requireMiniController(fragment: LiveMicroFragment): MiniControllerView {
            return fragment.miniControllerView
        }

        @JvmStatic
        fun setSheetExpanded(fragment: LiveMicroFragment, isExpand: Boolean) {
            val bottomSheet = fragment.dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = if (isExpand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }

    }


}
