/*
 * Runs the recorder as a full-screen bottom-sheet dialog with a record panel, a list of recorded
 * files and a mini player that slide and fade between two layouts. onCreateView binds the views,
 * builds the file adapter over recordedFiles and wires clicks to the host's on* callbacks. The
 * host pushes new lists through updateFiles and timer ticks through updatePosition. recordedFiles,
 * selectedIndex, listHidden and recordState are shared by the click handlers, the animations and
 * the mini controller, and reset restores them when the dialog is dismissed.
 */
package co.solvaza.soundtouch.views.main.recorder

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
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.customViews.minicontroller.MiniControllerView
import co.solvaza.soundtouch.objects.RecordedFile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.visualizer.amplitude.AudioRecordView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.AdManager
import unnamed.AdsManager
import unnamed.RecordState
import unnamed.RecordedFileAdapter
import unnamed.Utils
import unnamed.dpToPx

@AndroidEntryPoint
class RecorderFragment : Hilt_RecorderFragment() {

    lateinit var closeBtn: AppCompatImageButton
    lateinit var recordBtn: AppCompatImageButton
    lateinit var titleText: AppCompatTextView
    lateinit var listFilesView: RecyclerView
    var fileAdapter: RecordedFileAdapter? = null
    lateinit var noRecordTxt: AppCompatTextView
    lateinit var showAllBtn: AppCompatButton
    lateinit var recordView: ConstraintLayout
    lateinit var listFilesContainer: ConstraintLayout
    lateinit var statusText: AppCompatTextView
    lateinit var ellapseTimeTxt: AppCompatTextView
    @Inject
    lateinit var deviceManager: AdManager
    lateinit var stopRecordBtn: AppCompatImageButton
    lateinit var replayBtn: AppCompatImageButton
    lateinit var audioRecordView: AudioRecordView
    lateinit var miniControllerView: MiniControllerView
    lateinit var adView: LinearLayout
    @Inject
    lateinit var adsManager: AdsManager
    /**
     * The adapter is built over this list in onCreateView. updateFiles swaps it for the host's
     * list and passes it on through updateItems. selectedIndex always indexes into this list.
     */
    var recordedFiles: ArrayList<RecordedFile> = arrayListOf()
    /**
     * True while the list is slid up and the sheet expanded. showAllBtn passes it to
     * animateListVisibility, so each click flips the layout.
     */
    var listHidden: Boolean = false

    /**
     * The on* callbacks default to empty lambdas, so clicks work before a host assigns them. Each
     * one fires from a click or state change below, such as onReset from the stop button and
     * reset.
     */
    var onReset: () -> Unit = {

    }

    var onNoDevice: () -> Unit = {

    }

    var onIndexChanged: (Int) -> Unit = {

    }

    var onRecordStart: () -> Unit = {

    }

    var onVisibilityChange: (Boolean) -> Unit = {

    }


    var onRecordClick: () -> Unit = {}

    var onPauseAction: () -> Unit = {}

    var onDeleteClick: (Int) -> Unit = {}

    var onPageChanged: (Int) -> Unit = {}

    var onSelectionChanged: (Int) -> Unit = {}

    fun showBanner() {
        adsManager.showBanner(adView)
    }

    /**
     * Moves the mini controller back to its laid-out spot (0) or pushes it 300 px below to hide
     * it.
     */
    fun animateMiniController(showed: Boolean) {
        TransitionManager.beginDelayedTransition(miniControllerView, TransitionSet().apply {
            addTransition(ChangeBounds())
        })
        miniControllerView.animate().translationY(
            if (showed) 0f else 300f
        )
    }

    fun animateListVisibility(showed: Boolean) {
        TransitionManager.beginDelayedTransition(listFilesContainer, TransitionSet().apply {
            addTransition(ChangeBounds())
        })
        // Showing fades the record view in and slides the list back to 0. Only after that
        // animation ends does it collapse the sheet, restore the button label and hide the mini
        // controller.
        if (showed) {
            recordView.animate().alpha(1f)
            listFilesContainer.animate()
                    .translationY(0f)
                    .withEndAction {
                        showAllBtn.setText(R.string.stop_recording_show_all)
                        setSheetExpanded(false)

                        animateMiniController(false)
                    }
        } else {
            recordView.animate().alpha(0.0f)
            // Hiding moves the list up by -350 dp and fades the record view out, then expands the
            // sheet and brings the mini controller in.
            listFilesContainer.animate().translationY(dpToPx(requireActivity(), -350))
                .withEndAction {
                    setSheetExpanded(true)
                    showAllBtn.setText(R.string.stop_recording_hide)

                    animateMiniController(true)
                }
        }
        // This is set at once, not in the end actions, so a second click during the animation
        // already sees the new state.
        listHidden = !showed
    }

    fun setSheetExpanded(expanded: Boolean) {
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        // BottomSheetBehavior.from throws if the view's layout params do not carry a
        // BottomSheetBehavior. This also runs from animation end actions, so the dialog must still
        // hold R.id.design_bottom_sheet.
        val behavior = BottomSheetBehavior.from(sheet as FrameLayout)
        behavior.state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    // Runs the action only while not recording; without a device it dismisses instead
    fun runWhenIdle(action: () -> Unit) {
        if (recordState == RecordState.STOP) {
            if (deviceManager.connectedDevice == null) {
                // onNoDevice runs before dismiss. Dismissing then reaches onDismiss, which calls
                // reset.
                onNoDevice()
                dismiss()
            } else {
                action()
            }
        }
    }

    /**
     * runWhenIdle reads this. The stop button and reset both set it back to STOP.
     */
    var recordState = RecordState.STOP
    var selectedIndex = 0

    fun updateFiles(list: List<RecordedFile>) {
        // Before onCreateView builds the adapter, the list is only stored. onCreateView then reads
        // it to build the adapter and set which views are visible.
        if (fileAdapter == null) {
            recordedFiles = list as ArrayList<RecordedFile>
            return
        }
        // The old selection is captured before the list is replaced, so it can be found in the new
        // list by equality.
        val lastSelected = if (recordedFiles.isEmpty()) null else recordedFiles[selectedIndex]
        recordedFiles = list as ArrayList<RecordedFile>
        fileAdapter?.updateItems(recordedFiles)
        noRecordTxt.isVisible = list.isEmpty()
        listFilesView.isVisible = list.isNotEmpty()
        showAllBtn.isVisible = list.isNotEmpty()

        // The mini controller is only moved here while the list is hidden. When the list is shown,
        // animateListVisibility has already placed it.
        if (listHidden) {
            animateMiniController(list.isNotEmpty())
        }


        // With a single file, a new file resets the controller paused. If the same file is still
        // selected, only both skip buttons are turned off.
        if (list.size == 1) {
            selectedIndex = 0
            if (lastSelected != list[0]) {
                updateMiniController(false)
            } else {
                miniControllerView.setNextEnabled(
                    false
                )
                miniControllerView.setPreviousEnabled(
                    false
                )
            }

        } else if (list.size > 1) {
            // Keep the previous selection if that file is still in the list
            val keptIndex = list.indexOf(lastSelected)
            // The buttons follow the kept selection. Example: 3 files with index 2 kept gives next
            // off and previous on; index 1 turns both on.
            if (keptIndex >= 0) {
                selectedIndex = keptIndex
                if (selectedIndex == list.size - 1) {
                    miniControllerView.setNextEnabled(
                        false
                    )
                    miniControllerView.setPreviousEnabled(
                        true
                    )
                } else if (selectedIndex == 0) {
                    miniControllerView.setNextEnabled(
                        true
                    )
                    miniControllerView.setPreviousEnabled(
                        false
                    )
                } else {
                    miniControllerView.setNextEnabled(true)
                    miniControllerView.setPreviousEnabled(true)
                }
            } else {
                selectedIndex = 0
                updateMiniController(false)
            }
        } else {
            // An empty list brings the list layout back, which also collapses the sheet and hides
            // the mini controller.
            animateListVisibility(true)
        }
    }

    /**
     * Next is enabled below the last index and previous above 0. Example: 3 files with
     * selectedIndex 0 gives next on and previous off. The title comes from the selected file, so
     * the list must not be empty here.
     */
    fun updateMiniController(playing: Boolean = true) {
        miniControllerView.setPlaying(
            playing
        )
        miniControllerView.setNextEnabled(
            selectedIndex <
                    recordedFiles.size - 1
        )
        miniControllerView.setPreviousEnabled(
            selectedIndex > 0
        )
        miniControllerView.setTrackInfo(
            Utils.fileName(recordedFiles[selectedIndex].file),
            "",
        )
    }

    /**
     * The recorder's progress (from the recorder's timer thread): elapsed time and the level bar.
     */
    fun updatePosition(position: Long, level: Int) {
        // post runs the update on the UI thread, so the timer thread never touches views. If the
        // view is gone, the update is dropped.
        view?.post {
            val seconds = position / 1000
            // Milliseconds become h:m:s. Example: 3725000 ms gives 3725 s, shown as 01:02:05.
            ellapseTimeTxt.text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            audioRecordView.update(level)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * onDismiss runs this, so the next showing starts with the list visible, both stop and replay
     * disabled, recordState STOP and the first file selected.
     */
    fun reset() {
        adsManager.showInterstitial(tag = "", needReward = true)
        listHidden = false
        this.replayBtn.isEnabled = false
        this.stopRecordBtn.isEnabled = false
        this.recordState = RecordState.STOP
        this.selectedIndex = 0
        onReset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is built, so it lives in onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Bkc)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.recorder_fragment,
            container,
            false
        )

        closeBtn = view.findViewById(R.id.closeBtn)

        recordBtn = view.findViewById(R.id.record_btn)

        titleText = view.findViewById(R.id.title_text)

        view.findViewById<AppCompatButton>(R.id.makeRecordBtn)

        showAllBtn = view.findViewById(R.id.showAll)

        noRecordTxt = view.findViewById(R.id.no_audio_files)

        recordView = view.findViewById(R.id.record_view)

        listFilesContainer = view.findViewById(R.id.list_files_container)

        statusText = view.findViewById(R.id.status_text)
        ellapseTimeTxt = view.findViewById(R.id.ellapseTimeTxt)

        stopRecordBtn = view.findViewById(R.id.stop_recording_btn)
        replayBtn = view.findViewById(R.id.replay_btn)
        audioRecordView = view.findViewById(R.id.recording_view)
        miniControllerView = view.findViewById(R.id.mini_controller)
        adView = view.findViewById(R.id.adView)

        listFilesView = view.findViewById(R.id.files_list)
        fileAdapter = RecordedFileAdapter(
            requireContext(),
            recordedFiles
        ).apply {
            attachTo(listFilesView)
        }

        // Playing a row makes it the selection, refreshes the controller as playing, tells the
        // host the index, then slides the list up and brings the controller in.
        fileAdapter?.setOnPlayClick { index, file ->
            selectedIndex = index
            updateMiniController()
            onSelectionChanged(index)
            animateListVisibility(false)
            animateMiniController(true)
        }
        // The host is told the index, and the list layout is shown again.
        fileAdapter?.setOnDeleteClick { index, file ->
            onDeleteClick(index)
            animateListVisibility(true)
        }
        fileAdapter?.setOnShareClick { _, file ->
            Utils.shareFile(requireContext(), file.file)
        }


        noRecordTxt.isVisible = recordedFiles.isEmpty()
        listFilesView.isVisible = recordedFiles.isNotEmpty()

        closeBtn.setOnClickListener {
            this@RecorderFragment.dismiss()
        }

        recordBtn.setOnClickListener {
            this@RecorderFragment.runWhenIdle {
                this@RecorderFragment.onRecordClick()
            }
        }

        showAllBtn.isVisible = recordedFiles.isNotEmpty()
        showAllBtn.setOnClickListener {
            animateListVisibility(listHidden)
        }

        stopRecordBtn.isEnabled = false
        stopRecordBtn.setOnClickListener {
            // The host gets the current selection before the buttons and status change.
            onIndexChanged(selectedIndex)
            statusText.setText(R.string.ready)
            stopRecordBtn.isEnabled = false
            replayBtn.isEnabled = true

            // With fewer than two files the list stays in view. Otherwise the layout switches to
            // the expanded player view.
            if (recordedFiles.size < 2) {
                animateListVisibility(true)
            } else {
                animateListVisibility(false)
            }
            this@RecorderFragment.recordState = RecordState.STOP
            this@RecorderFragment.onReset()
        }

        replayBtn.isEnabled = false

        replayBtn.setOnClickListener {
            // Nothing to replay once every recording is deleted.
            if (recordedFiles.isEmpty()) return@setOnClickListener
            animateMiniController(true)
            animateListVisibility(showed = false)
            updateMiniController()
        }

        // Play and pause update the controller's playing flag and skip buttons, then notify the
        // host. Play updates before notifying and pause after.
        miniControllerView.onPlay = {

            onRecordStart()
            updateMiniController(
                true
            )

        }
        miniControllerView.onPause = {

            updateMiniController(
                false
            )
            onPauseAction()

        }

        // The index changes first, so updateMiniController recomputes the skip buttons and title
        // for the new file before the host hears of it.
        miniControllerView.onNext = {
            selectedIndex += 1
            updateMiniController(
                true
            )
            onPageChanged(
                selectedIndex
            )

        }

        miniControllerView.onPrevious = {
            selectedIndex -= 1
            updateMiniController(
                true
            )
            onPageChanged(
                selectedIndex
            )

        }

        // Only called with files present, because updateMiniController reads
        // recordedFiles[selectedIndex].
        if (recordedFiles.isNotEmpty()) {
            updateMiniController(false)
        }

        // The controller starts hidden below. A row play or replay slides it in.
        animateMiniController(
            false
        )
        showBanner()

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing by any route, including the close button and runWhenIdle, goes through reset.
        this.reset()
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }
}
