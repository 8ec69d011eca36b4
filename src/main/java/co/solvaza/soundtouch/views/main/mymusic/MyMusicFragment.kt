/*
 * Runs the My Music bottom sheet: it wires the header buttons, hands the view model its recordings
 * and stall handler, and follows playback and navigation events on the shared event bus. Its bus
 * subscriptions are collected in one CompositeDisposable stored in EventBus.tracking under this
 * instance's trackingId and ended by that id in onDestroyView. pageIndex is a companion field,
 * shared by every instance, that the buttons and navigation events keep in step with the back
 * stack. Casting goes through playFile, which checks the device, then premium and quota.
 */
package co.solvaza.soundtouch.views.main.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.management.CollapseMiniController
import co.solvaza.soundtouch.management.DeletRecordedFile
import co.solvaza.soundtouch.management.ExpandMiniController
import co.solvaza.soundtouch.management.GoMyMusic
import co.solvaza.soundtouch.management.GoRecordedFiles
import co.solvaza.soundtouch.management.MymusicAccessEvent
import co.solvaza.soundtouch.management.PlayFinish
import co.solvaza.soundtouch.management.RemoveMusicFromPlayList
import co.solvaza.soundtouch.management.RemoveRecordFromPlayList
import co.solvaza.soundtouch.management.UpdatePlayList
import co.solvaza.soundtouch.management.UpdatePlayingFile
import co.solvaza.soundtouch.objects.RecordedFile
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import unnamed.jsonParser
import unnamed.showQuotaLimit
import unnamed.AdManager
import unnamed.AdsManager
import unnamed.BillingManager
import unnamed.EventBus
import unnamed.MyMusicObserver
import unnamed.QuotaManager
import unnamed.ReviewManager
import unnamed.StopPlaybackAction
import unnamed.logDebug
import unnamed.postEvent

/**
 * The My Music bottom sheet: its navigation host shows the playlist (MainMyMusicFragment) and
 * opens the phone's music (ListMyMusicFragment) and the recordings (ListRecordedFilesFragment).
 * It casts the file that the playlist plays to the connected speaker.
 */
@AndroidEntryPoint
class MyMusicFragment : Hilt_MyMusicFragment() {
    @Inject
    lateinit var deviceManager: AdManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var billingClientManager: BillingManager

    private val model: MyMusicViewModel by viewModels()

    /** The recordings the sheet offers, handed over by the activity when it opens the sheet. */
    var recordedFiles: ArrayList<RecordedFile> = arrayListOf()

    /**
     * Called by playFile when no speaker is connected, just before the sheet dismisses; does
     * nothing by default.
     */
    var onNoDevice: () -> Unit = {}

    /**
     * Set in onViewCreated; reading any of these earlier, for example via updatePlayButton,
     * throws.
     */
    lateinit var closeBtn: AppCompatImageButton
    lateinit var collapseBtn: AppCompatImageButton
    lateinit var parentView: LinearLayout
    lateinit var headerContainer: RelativeLayout
    lateinit var titlePlayTxt: AppCompatTextView

    /**
     * Taken once per instance, so each instance's subscriptions sit under their own key in
     * EventBus.tracking.
     */
    private val trackingId = EventBus.newUUID

    /**
     * pageIndex lives here rather than on the instance, so every MyMusicFragment reads and writes
     * the same value, and it outlasts any one of them.
     */
    companion object {
        /** The page the navigation host shows: 0 the playlist, 1 the music, 2 the recordings. */
        @JvmField
        var pageIndex = 0

        /**
         * Casts [file] to the connected speaker. Without one, the sheet closes on the device list,
         * as the live-micro and recorder sheets do. A user who is not premium uses one of the day's
         * music casts; once they are used up, the limit prompt shows instead.
         */
        @JvmStatic
        fun playFile(fragment: MyMusicFragment, file: File) {
            // The device check comes first: with no speaker, neither quota nor playback is
            // touched.
            if (fragment.deviceManager.connectedDevice == null) {
                fragment.onNoDevice()
                fragment.dismiss()
                return
            }
            // && short-circuits, so for a premium user isAllowed is never called.
            if (!fragment.billingClientManager.isPremium && !fragment.quotaManager.isAllowed("daily_limit_music_cast")) {
                // The current playback is stopped, then the limit prompt shows instead of the
                // cast.
                fragment.viewModel().stop()
                showQuotaLimit(
                    fragment.requireActivity(),
                    rewardMode = false,
                    "daily_limit_music_cast",
                    trigger = true,
                    logName = "QuotaLimitReach",
                    adsId = null
                )
                return
            }
            fragment.viewModel().castFile(file)
        }
    }

    fun viewModel(): MyMusicViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted on every creation, including re-creation after a configuration change.
        postEvent(MymusicAccessEvent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeBtn = view.findViewById(R.id.closeBtn)
        collapseBtn = view.findViewById(R.id.collapseBtn)
        parentView = view.findViewById(R.id.parentView)
        headerContainer = view.findViewById(R.id.headerContainer)
        titlePlayTxt = view.findViewById(R.id.titlePlayTxt)
        // Closes the open list first, back to the playlist; on the playlist it closes the sheet.
        closeBtn.setOnClickListener {
            // popBackStack returns true when a list was open over the playlist, which it pops and
            // resets pageIndex to 0; false means only the playlist was shown, so the sheet closes.
            if (navController().popBackStack()) pageIndex = 0 else dismiss()
        }
        // Back from the list that the mini controller opened: the playlist shows the controller again.
        collapseBtn.setOnClickListener {
            // Pops whether or not a list is open, then always restores the playlist header and
            // asks the mini controller to collapse.
            navController().popBackStack()
            pageIndex = 0
            closeBtn.visibility = View.VISIBLE
            collapseBtn.visibility = View.GONE
            postEvent(CollapseMiniController())
        }

        // The GoRecordedFiles handler reads the view model's list, so this hand-over decides what
        // the recordings list opens with.
        model.recordedFiles = recordedFiles
        // A position that stays the same ends the playback, as the end of the file does.
        model.onStalled = StopPlaybackAction(this)
        model.loadMediaItems { logDebug("My music: ${model.mediaItems.size} songs") }

        // getOrPut keeps one CompositeDisposable per trackingId in the shared map, creating it on
        // first use; every subscription below joins it.
        val disposables = EventBus.tracking.getOrPut(trackingId) { CompositeDisposable() }
        // observeOn moves every handler to the main thread, where views and the NavController may
        // be touched.
        val bus = EventBus.publisher.observeOn(AndroidSchedulers.mainThread())
        disposables.add(bus.ofType(UpdatePlayingFile::class.java).subscribe(MyMusicObserver<UpdatePlayingFile>(0, this)))
        disposables.add(bus.ofType(UpdatePlayList::class.java).subscribe(MyMusicObserver<UpdatePlayList>(1, this)))
        disposables.add(bus.ofType(ExpandMiniController::class.java).subscribe(MyMusicObserver<ExpandMiniController>(2, this)))
        disposables.add(bus.ofType(DeletRecordedFile::class.java).subscribe(MyMusicObserver<DeletRecordedFile>(3, this)))
        disposables.add(bus.ofType(PlayFinish::class.java).subscribe(MyMusicObserver<PlayFinish>(4, this)))
        disposables.add(bus.ofType(RemoveMusicFromPlayList::class.java).subscribe(MyMusicObserver<RemoveMusicFromPlayList>(5, this)))
        disposables.add(bus.ofType(RemoveRecordFromPlayList::class.java).subscribe(MyMusicObserver<RemoveRecordFromPlayList>(5, this)))
        // The lists open with the current music and recordings, each item as one JSON string.
        disposables.add(bus.ofType(GoMyMusic::class.java).subscribe {
            // pageIndex changes before navigating, so it already reads 1 while the music list
            // opens.
            pageIndex = 1
            navController().navigate(
                R.id.action_mainMusicView_to_myMusicView,
                bundleOf("listMusic" to ArrayList(model.mediaItems.map { jsonParser().toJson(it) }))
            )
        })
        disposables.add(bus.ofType(GoRecordedFiles::class.java).subscribe {
            pageIndex = 2
            navController().navigate(
                R.id.action_mainMusicView_to_recordedFilesView,
                bundleOf("listRecord" to ArrayList(model.recordedFiles.map { jsonParser().toJson(it) }))
            )
        })
    }

    private fun navController() =
        (childFragmentManager.findFragmentById(R.id.myMusicNavHost) as NavHostFragment).navController

    /** Shows the header's play title, or hides it. */
    fun updatePlayButton(isVisible: Boolean, title: String) {
        titlePlayTxt.text = title
        titlePlayTxt.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** The recorder's progress, which the activity hands to every sheet. */
    fun updatePosition(position: Long, level: Int = 0) {
        logDebug("My music: position $position, level $level")
    }

    override fun onDestroyView() {
        // Subscriptions end with the view, not the fragment, and the next onViewCreated subscribes
        // again.
        EventBus.unRegister(trackingId)
        // The view model outlives the view, so its timer is cancelled here explicitly.
        model.cancelTimer()
        super.onDestroyView()
    }
}
