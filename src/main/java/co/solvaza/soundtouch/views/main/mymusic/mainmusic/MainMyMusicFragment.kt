/*
 * Shows the user's added music tracks and recorded files in two lists and drives one mini player
 * controller for whichever of the two modes is current. The fragment keeps musicList and
 * recordedFileList as its working copies, replaces them when UpdatePlayList events arrive, and
 * reports changes by posting UpdatePlayingFile and UpdatePlayList on EventBus. Controller
 * callbacks and adapter taps move the current item, mark it with isPlay and republish; the
 * companion helpers do the stepping on a fragment passed to them. Bus subscriptions are gathered
 * in a CompositeDisposable kept under getTrackingId and added once per instance, guarded by
 * isSubscribed. initView must run before any callback or showBannerAd, since they use
 * miniControllerView and adView.
 */
package co.solvaza.soundtouch.views.main.mymusic.mainmusic

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.soundtouch.HomeNavGraphDirections
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.customViews.minicontroller.MiniControllerView
import co.solvaza.soundtouch.management.CollapseMiniController
import co.solvaza.soundtouch.management.DeletRecordedFile
import co.solvaza.soundtouch.management.ExpandMiniController
import co.solvaza.soundtouch.management.GoMyMusic
import co.solvaza.soundtouch.management.GoRecordedFiles
import co.solvaza.soundtouch.management.MusicPlayEvent
import co.solvaza.soundtouch.management.PlayFinish
import co.solvaza.soundtouch.management.RemoveMusicFromPlayList
import co.solvaza.soundtouch.management.RemoveRecordFromPlayList
import co.solvaza.soundtouch.management.SetupBannerAds
import co.solvaza.soundtouch.management.UpdatePlayList
import co.solvaza.soundtouch.management.UpdatePlayingFile
import co.solvaza.soundtouch.objects.MediaItem
import co.solvaza.soundtouch.objects.RecordedFile
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.AdManager
import unnamed.AdsManager
import unnamed.QuotaManager
import unnamed.BillingManager
import unnamed.EventBus
import unnamed.MediaItemAdapter
import unnamed.MyMusicItemAction
import unnamed.RecordedFileAdapter2
import unnamed.ViewIds
import unnamed.debugLog
import unnamed.postEvent

/**
 * Hilt injects the manager fields below before initView runs, and layoutId and initView override
 * members declared by the generated base class.
 */
@AndroidEntryPoint
class MainMyMusicFragment : Hilt_MainMyMusicFragment() {
    /**
     * Assigned first in initView. Every callback, helper and subscription writes track text,
     * enabled buttons and visibility through it, so none of them may run before that assignment.
     */
    private lateinit var miniControllerView: MiniControllerView

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var deviceManager: AdManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingManager

    /**
     * Track the controller shows in music mode, or null when no track is added. It is set by the
     * UpdatePlayList subscription, refreshMusicController, playNextMusic and onPrevious, and is
     * compared with list entries by name, not by identity.
     */
    private var currentMediaItem: MediaItem? = null
    /**
     * Recording the controller shows in recording mode, matched against list entries by file name.
     * The CollapseMiniController handler checks it before currentMediaItem, so a non-null
     * recording is shown even when the mode is music.
     */
    private var currentRecordedFile: RecordedFile? = null
    /**
     * Both adapters only ever receive the isAdded entries of their list, and they are refilled
     * after each change to that list.
     */
    private lateinit var musicAdapter: MediaItemAdapter
    private lateinit var recordAdapter: RecordedFileAdapter2
    /**
     * Play state this fragment last chose; it is passed on in each UpdatePlayingFile that the
     * controller callbacks and step helpers post.
     */
    private var isPlaying = false
    /**
     * Reset to false by both refresh helpers; initView passes it to setPreviousEnabled when it
     * first sets up the controller.
     */
    @JvmField
    var isPaused = false
    /**
     * True when more than one entry of the current mode's list is added. The UpdatePlayList
     * subscription only ever sets it true, and the refresh helpers recompute it.
     */
    @JvmField
    var hasMultipleItems = false

    /**
     * Banner container, assigned near the end of initView from R.id.adLayout.
     */
    private lateinit var adView: LinearLayout

    /**
     * Once true, a later initView on the same instance adds no bus subscriptions.
     */
    private var isSubscribed = false
    /**
     * Selects which list the controller drives: true for music, false for recordings. Each
     * UpdatePlayingFile event overwrites it with the event's isMusic, and an emptied recording
     * list sets it false.
     */
    private var isMusicMode = true

    /**
     * The helpers take the fragment explicitly, so they work on whichever instance is passed;
     * those marked JvmStatic can also be called from Java as static methods.
     */
    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Moves music playback to the next added track after currentMediaItem and publishes the
         * new state. Example with [A added, B not, C added, D added] and current A: position 0,
         * the slice subList(1, 3) is [B, C], filtering leaves [C], and C becomes current. onNext
         * calls it only after hasNextItem is true, so an added track follows the current one.
         * Requires currentMediaItem to be non-null, since it is dereferenced with !!.
         */
        private fun playNextMusic(fragment: MainMyMusicFragment) {
            postEvent(MusicPlayEvent())
            // Set before publishing so the posted UpdatePlayingFile reports playing.
            fragment.isPlaying = true
            var position = -1
            val subPlayList: List<MediaItem>
            run {
                val playList = fragment.musicList
                // Matches by name, so when names repeat the first entry with that name counts as
                // the current one.
                for ((index, media) in fragment.musicList.withIndex()) {
                    if (media.name == fragment.currentMediaItem!!.name) {
                        position = index
                        break
                    }
                }
                // Slice from just after the current track up to, but not including, the last
                // element; subList returns a view backed by the list. With current C in the
                // example above, position is 2 and the slice subList(3, 3) is empty, which makes
                // the fallback pick D.
                subPlayList = playList.subList(position + 1, fragment.musicList.size - 1)
            }
            val nextItems = subPlayList.filter {
                it.isAdded
            }
            // Falls back to the last track when no added track lies between the current and the last one
            val nextItem = if (nextItems.isEmpty()) {
                fragment.musicList.last()
            } else {
                nextItems[0]
            }

            fragment.currentMediaItem = nextItem
            // Position is looked up again with indexOf because the flag loop below works on the
            // full list, which includes entries that are not added.
            val nowPosition = fragment.musicList.indexOf(nextItem)
            if (nowPosition in 0 until fragment.musicList.size) {
                // Clearing every flag before setting one leaves exactly one entry marked isPlay.
                // The UpdatePlayList subscription picks the current item by that flag.
                fragment.musicList.forEach {
                    it.isPlay = false
                }
                fragment.musicList[nowPosition].isPlay = true
                fragment.currentMediaItem!!.isPlay = true
                // The next and previous flags are recomputed for the new item, so the controller
                // disables next once the last added track is reached.
                fragment.publishPlayingFile(
                    fragment.currentMediaItem!!,
                    null,
                    true,
                    fragment.isPlaying,
                    fragment.hasNextItem(fragment.musicList, fragment.currentMediaItem!!),
                    fragment.hasPreviousItem(fragment.musicList, fragment.currentMediaItem!!),
                )
                // The whole list is republished so UpdatePlayList listeners see the new isPlay
                // marks.
                fragment.publishMusicPlayList(fragment.musicList)
            }
        }

        /**
         * Recording counterpart of playNextMusic. It matches entries by file name and posts no
         * MusicPlayEvent. onNext calls it only when hasNextRecordedFile is true, and
         * currentRecordedFile must be non-null.
         */
        private fun playNextRecordedFile(fragment: MainMyMusicFragment) {
            fragment.isPlaying = true
            val playList = fragment.recordedFileList
            var position = -1
            for ((index, media) in fragment.recordedFileList.withIndex()) {
                if (media.file.name == fragment.currentRecordedFile!!.file.name) {
                    position = index
                    break
                }
            }

            // Same slice rule as for music: after the current entry, up to but excluding the last
            // element, which is reached through the fallback in the let block below.
            val subPlayList = playList.subList(position + 1, fragment.recordedFileList.size - 1)

            val nextItem = subPlayList.filter {
                it.isAdded
            }.let {
                if (it.isEmpty()) {
                    fragment.recordedFileList.last()
                } else {
                    it[0]
                }
            }

            fragment.currentRecordedFile = nextItem
            val nowPosition = fragment.recordedFileList.indexOf(nextItem)
            // The isPlay flags are rewritten over the full recording list, so only the new entry
            // stays marked before the list is republished.
            if (nowPosition in 0 until fragment.recordedFileList.size) {
                fragment.recordedFileList.forEach {
                    it.isPlay = false
                }
                fragment.recordedFileList[nowPosition].isPlay = true
                fragment.currentRecordedFile!!.isPlay = true
                fragment.publishPlayingFile(
                    null,
                    fragment.currentRecordedFile!!,
                    false,
                    fragment.isPlaying,
                    fragment.hasNextRecordedFile(fragment.recordedFileList, fragment.currentRecordedFile!!),
                    fragment.hasPreviousRecordedFile(fragment.recordedFileList, fragment.currentRecordedFile!!),
                )
                fragment.publishRecordPlayList(fragment.recordedFileList)
            }
        }

        /**
         * Accessor for Java callers. Calling it before initView assigns the lateinit field throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getMiniControllerView(fragment: MainMyMusicFragment): MiniControllerView {
            return fragment.miniControllerView
        }

        /**
         * Resets music mode to a stopped controller on the first added track. Example: with added
         * tracks [B, D], B becomes current and hasMultipleItems is true. With no added track the
         * controller is hidden. It never makes the controller visible again; it only updates the
         * text when a track exists.
         */
        private fun refreshMusicController(fragment: MainMyMusicFragment) {
            fragment.currentMediaItem = fragment.musicList.firstOrNull { media -> media.isAdded }
            fragment.isPlaying = false
            fragment.isPaused = false
            // A count above one is what enables next in initView and in later controller updates.
            fragment.hasMultipleItems = fragment.musicList.filter { media -> media.isAdded }.size > 1
            if (fragment.currentMediaItem == null) {
                fragment.miniControllerView.visibility = View.INVISIBLE
            } else {
                fragment.miniControllerView.setTrackInfo(fragment.currentMediaItem!!.name, fragment.currentMediaItem!!.artist)
            }
        }

        @JvmStatic
        fun refreshRecordController(fragment: MainMyMusicFragment) {
            fragment.currentRecordedFile = fragment.recordedFileList.firstOrNull { recordedFile -> recordedFile.isAdded }
            fragment.isPlaying = false
            fragment.isPaused = false
            fragment.hasMultipleItems = fragment.recordedFileList.filter { recordedFile -> recordedFile.isAdded }.size > 1
            if (fragment.currentRecordedFile == null) {
                fragment.miniControllerView.visibility = View.INVISIBLE
            } else {
                // nameWithoutExtension drops the final dot and what follows, so "take1.m4a" shows
                // as "take1".
                fragment.miniControllerView.setTrackInfo(fragment.currentRecordedFile!!.file.nameWithoutExtension, "Unknown")
            }
        }

        /**
         * Posts playback of musicList[position] with next and previous flags taken from its place
         * among the added tracks only, then republishes the list. currentMediaItem is left as it
         * is; the isPlay mark set by the caller is what the republished list carries. position
         * must be a valid index, or the list access throws.
         */
        private fun playMusicAt(fragment: MainMyMusicFragment, position: Int, isPlaying: Boolean) {
            val realMusicList = fragment.musicList.filter {
                it.isAdded
            }
            // Pair of (hasNext, hasPrevious). With three added tracks, index 0 gives (true,
            // false), index 1 gives (true, true) and index 2 gives (false, true). With one or no
            // added track it is (false, false). A track that is not added has index -1 and falls
            // to the else branch, giving (true, true).
            val isNext = if (realMusicList.size > 1) {
                val currentRealPosition = realMusicList.indexOf(fragment.musicList[position])
                val isPrevious = currentRealPosition != 0
                when (currentRealPosition) {
                    0 -> {
                        true to isPrevious
                    }

                    realMusicList.size - 1 -> {
                        false to true
                    }

                    else -> {
                        true to isPrevious
                    }
                }
            } else {
                false to false
            }
            EventBus.post(UpdatePlayingFile(fragment.musicList[position], null, true, isPlaying, isNext.first, isNext.second))
            fragment.publishMusicPlayList(fragment.musicList)
        }

        @JvmStatic
        fun playRecordedFileAt(fragment: MainMyMusicFragment, position: Int, isPlaying: Boolean) {
            val realRecordingList = fragment.recordedFileList.filter {
                it.isAdded
            }
            val isNext = if (realRecordingList.size > 1) {
                val currentRealPosition = realRecordingList.indexOf(fragment.recordedFileList[position])
                val isPrevious = currentRealPosition != 0
                when (currentRealPosition) {
                    0 -> {
                        true to isPrevious
                    }

                    realRecordingList.size - 1 -> {
                        false to true
                    }

                    else -> {
                        true to isPrevious
                    }
                }
            } else {
                false to false
            }

            // The music slot is null and isMusic is false, so the UpdatePlayingFile subscriber
            // reads e.record.
            EventBus.post(UpdatePlayingFile(null, fragment.recordedFileList[position], false, isPlaying, isNext.first, isNext.second))
            fragment.publishRecordPlayList(fragment.recordedFileList)
        }
    }

    /**
     * Working copy of the music list, including entries that are not added. The UpdatePlayList
     * subscription replaces it wholesale, while removals and isPlay marking change it in place.
     * The full list is also passed as the navigation argument.
     */
    private var musicList: ArrayList<MediaItem> = arrayListOf()
    @JvmField
    var recordedFileList: ArrayList<RecordedFile> = arrayListOf()

    /**
     * True when the current track, found by name among the added tracks, is not the last of them.
     * Example: with added [A, C, D] and current C, index 1 < 2 gives true. With no added tracks,
     * -1 < -1 gives false.
     */
    fun hasNextItem(playList: ArrayList<MediaItem>, currentMediaItem: MediaItem): Boolean {
        val realList = playList.filter { item -> item.isAdded }
        if (realList.isEmpty() && realList.size == 1) return false
        val currentItemIndex = realList.indexOfFirst {
            it.name == currentMediaItem.name
        }
        return currentItemIndex < realList.size - 1
    }

    /**
     * True when the current track, found by name among the added tracks, has an added track before
     * it. A track that is not found gives index -1, so the result is false.
     */
    fun hasPreviousItem(playList: ArrayList<MediaItem>, currentMediaItem: MediaItem): Boolean {
        val realList = playList.filter { item -> item.isAdded }
        if (realList.isEmpty() && realList.size == 1) return false
        val currentItemIndex = realList.indexOfFirst {
            it.name == currentMediaItem.name
        }
        return currentItemIndex > 0
    }

    /**
     * Recording counterpart of hasNextItem, matching entries by file name.
     */
    fun hasNextRecordedFile(playList: ArrayList<RecordedFile>, currentRecordedFile: RecordedFile): Boolean {
        val realList = playList.filter { item -> item.isAdded }
        if (realList.isEmpty() && realList.size == 1) return false
        val currentItemIndex = realList.indexOfFirst {
            it.file.name == currentRecordedFile.file.name
        }
        return currentItemIndex < realList.size - 1
    }

    /**
     * Recording counterpart of hasPreviousItem, matching entries by file name.
     */
    fun hasPreviousRecordedFile(playList: ArrayList<RecordedFile>, currentRecordedFile: RecordedFile): Boolean {
        val realList = playList.filter { item -> item.isAdded }
        if (realList.isEmpty() && realList.size == 1) return false
        val currentItemIndex = realList.indexOfFirst {
            it.file.name == currentRecordedFile.file.name
        }
        return currentItemIndex > 0
    }

    /**
     * Asks EventBus to unregister the tracking id under which initView stored this fragment's
     * subscriptions.
     */
    override fun onDestroy() {
        EventBus.unRegister(this.getTrackingId())
        super.onDestroy()
        EventBus.unRegister(this.getTrackingId())
    }

    /**
     * Posts the music list with an empty recording list and isMusic true. Receivers branch on that
     * flag, so this fragment's own subscriber never reads the empty list.
     */
    fun publishMusicPlayList(playList: ArrayList<MediaItem>) {
        EventBus.post(UpdatePlayList(playList, arrayListOf(), true))
    }

    /**
     * Posts the recording list with an empty music list and isMusic false.
     */
    fun publishRecordPlayList(playList: ArrayList<RecordedFile>) {
        EventBus.post(UpdatePlayList(arrayListOf(), playList, false))
    }

    /**
     * Wraps the six values into one UpdatePlayingFile. Every call in this fragment passes exactly
     * one non-null item, and its isMusicMode argument matches that item, which is how the
     * subscriber chooses between e.music and e.record.
     */
    fun publishPlayingFile(
        mediaItem: MediaItem?,
        recordedFile: RecordedFile?,
        isMusicMode: Boolean,
        isPlaying: Boolean,
        hasNext: Boolean,
        hasPrevious: Boolean
    ) {
        EventBus.post(
            UpdatePlayingFile(
                mediaItem,
                recordedFile,
                isMusicMode,
                isPlaying,
                hasNext,
                hasPrevious
            )
        )
    }

    override fun layoutId(): Int {
        // Layout resource for this fragment; its views are looked up in initView.
        return R.layout.fragment_main_my_music
    }

    /**
     * Wires the controller, the two lists, the banner and the bus subscriptions, in that order.
     * miniControllerView is assigned first because every later step uses it, and adView is
     * assigned before the first showBannerAd call.
     */
    override fun initView(
        binding: ViewDataBinding?,
        savedInstanceState: Bundle?,
    ) {
        // view must already exist here, because the non-null cast throws on a null view.
        this.miniControllerView = view?.findViewById<View>(R.id.miniControllerView) as MiniControllerView
        // Opens the list of whichever mode is current and expands the sheet's header.
        requireView().findViewById<RelativeLayout>(ViewIds.miniControllerContainer).setOnClickListener {
            when (this.isMusicMode) {
                true -> {
                    // Passes the full list as the navigation argument, including entries that are
                    // not added.
                    findNavController().navigate(HomeNavGraphDirections.myMusicPlayControllerAction(this.musicList))
                }

                else -> {
                    findNavController().navigate(HomeNavGraphDirections.recordedFilePlayControllerAction(this.recordedFileList))
                }
            }
            // Posted after navigating, carrying the mode that chose the destination.
            EventBus.post(ExpandMiniController(this.isMusicMode))
        }

        // All subscriptions of this fragment share one CompositeDisposable in EventBus.tracking
        // under getTrackingId(), created on first use. They can therefore be disposed together.
        if (EventBus.tracking[this.getTrackingId()] == null) {
            EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
        }
        debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
        // Added once per fragment instance, like the subscriptions at the end of initView.
        if (this.isSubscribed.not()) EventBus.tracking[this.getTrackingId()]?.add(
            EventBus.publisher.ofType(CollapseMiniController::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Checks the recording first, so when both current values are set the
                    // recording's text is shown.
                    if (this.currentRecordedFile != null) {
                        this.miniControllerView.setTrackInfo(this.currentRecordedFile!!.file.nameWithoutExtension, "Unknown")
                        this.miniControllerView.visibility = View.VISIBLE
                    } else if (this.currentMediaItem != null) {
                        this.miniControllerView.setTrackInfo(this.currentMediaItem!!.name, this.currentMediaItem!!.artist)
                        this.miniControllerView.visibility = View.VISIBLE
                    } else {
                        // GONE, unlike the INVISIBLE used elsewhere, also frees the controller's
                        // layout space.
                        this.miniControllerView.visibility = View.GONE
                    }
                },
        )

        // Republishes the current item as playing, with next and previous flags recomputed for it.
        // When there is no current item nothing is posted, but isPlaying is still set and the
        // banner is still requested.
        this.miniControllerView.onPlay = {
            showBannerAd()
            this.isPlaying = true
            if (this.isMusicMode) {
                this.currentMediaItem?.let { media ->
                    publishPlayingFile(media, null, true, this.isPlaying, hasNextItem(this.musicList, media), hasPreviousItem(this.musicList, media))
                }
            } else {
                this.currentRecordedFile?.let { recordedFile ->
                    publishPlayingFile(null, recordedFile, false, this.isPlaying, hasNextRecordedFile(this.recordedFileList, recordedFile), hasPreviousRecordedFile(this.recordedFileList, recordedFile))
                }
            }
        }
        // Same as onPlay, except that isPlaying becomes false, so the posted state reports paused.
        this.miniControllerView.onPause = {
            showBannerAd()
            this.isPlaying = false
            if (this.isMusicMode) {
                this.currentMediaItem?.let { media ->
                    publishPlayingFile(media, null, true, this.isPlaying, hasNextItem(this.musicList, media), hasPreviousItem(this.musicList, media))
                }
            } else {
                this.currentRecordedFile?.let { recordedFile ->
                    publishPlayingFile(null, recordedFile, false, this.isPlaying, hasNextRecordedFile(this.recordedFileList, recordedFile), hasPreviousRecordedFile(this.recordedFileList, recordedFile))
                }
            }
        }
        // Steps to the next added item of the current mode. When none follows, it posts PlayFinish
        // and resets the controller to the first added item. Without a current item it only
        // requests the banner.
        this.miniControllerView.onNext = onNext@{
            showBannerAd()
            when {
                (this.isMusicMode) -> {
                    val media = this.currentMediaItem ?: return@onNext
                    when {
                        (hasNextItem(this.musicList, media)) -> {
                            playNextMusic(this)
                        }

                        else -> {
                            postEvent(PlayFinish())
                            refreshMusicController(this)
                        }
                    }
                }

                else -> {
                    val recordedFile = this.currentRecordedFile ?: return@onNext
                    when {
                        // The branches are in the opposite order to the music case, but they
                        // choose the same way.
                        !hasNextRecordedFile(this.recordedFileList, recordedFile) -> {
                            postEvent(PlayFinish())
                            refreshRecordController(this)
                        }

                        else -> {
                            playNextRecordedFile(this)
                        }
                    }
                }
            }
        }
        // Steps to the closest added item before the current one. Unlike onNext it keeps the
        // current isPlaying value. With no earlier item it finishes playback and resets the
        // controller.
        this.miniControllerView.onPrevious = onPrevious@{
            showBannerAd()
            when {
                (this.isMusicMode) -> {
                    val media = this.currentMediaItem ?: return@onPrevious
                    when {
                        (hasPreviousItem(this.musicList, media)) -> {
                            // Index of the current track in the full list, found by name.
                            val currentItemIndex = this.musicList.indexOfFirst { item ->
                                item.name == media.name
                            }
                            // Example with [A added, B not, C added] and current C: the index is
                            // 2, subList(0, 2) is [A, B], filtering leaves [A], and A becomes
                            // current. hasPreviousItem being true means at least one added track
                            // precedes, so last() has an element.
                            this.currentMediaItem = this.musicList.subList(0, currentItemIndex).filter { item ->
                                item.isAdded
                            }.last()
                            val nowPosition = this.musicList.indexOf(this.currentMediaItem!!)
                            if (nowPosition in 0 until this.musicList.size) {
                                this.musicList.forEach {
                                    it.isPlay = false
                                }
                                this.musicList[nowPosition].isPlay = true
                                this.currentMediaItem!!.isPlay = true
                                publishPlayingFile(
                                    this.currentMediaItem!!,
                                    null,
                                    true,
                                    this.isPlaying,
                                    hasNextItem(this.musicList, this.currentMediaItem!!),
                                    hasPreviousItem(this.musicList, this.currentMediaItem!!),
                                )
                                publishMusicPlayList(this.musicList)
                            } else {
                                // Reached only if the chosen track cannot be found again; the
                                // controller then falls back to its reset state.
                                refreshMusicController(this)
                            }
                        }

                        else -> {
                            postEvent(PlayFinish())
                            refreshMusicController(this)
                        }
                    }
                }

                else -> {
                    val recordedFile = this.currentRecordedFile ?: return@onPrevious
                    when {
                        (hasPreviousRecordedFile(this.recordedFileList, recordedFile)) -> {
                            // Recording version of the search above, matching entries by file
                            // name.
                            val currentItemIndex = this.recordedFileList.indexOfFirst { item ->
                                item.file.name == recordedFile.file.name
                            }
                            // Picks the nearest added recording before the current one;
                            // hasPreviousRecordedFile being true means one exists.
                            this.currentRecordedFile = this.recordedFileList.subList(0, currentItemIndex).filter { item ->
                                item.isAdded
                            }.last()
                            val nowPosition = this.recordedFileList.indexOf(this.currentRecordedFile!!)
                            if (nowPosition in 0 until this.recordedFileList.size) {
                                this.recordedFileList.forEach {
                                    it.isPlay = false
                                }
                                this.recordedFileList[nowPosition].isPlay = true
                                this.currentRecordedFile!!.isPlay = true
                                publishPlayingFile(
                                    null,
                                    this.currentRecordedFile!!,
                                    false,
                                    this.isPlaying,
                                    hasNextRecordedFile(this.recordedFileList, this.currentRecordedFile!!),
                                    hasPreviousRecordedFile(this.recordedFileList, this.currentRecordedFile!!),
                                )
                                publishRecordPlayList(this.recordedFileList)
                            } else {
                                refreshRecordController(this)
                            }
                        }

                        else -> {
                            postEvent(PlayFinish())
                            refreshRecordController(this)
                        }
                    }
                }
            }
        }
        // These header rows only post events; the mode switch or navigation they lead to happens
        // in whichever code handles GoMyMusic and GoRecordedFiles.
        requireView().findViewById<RelativeLayout>(ViewIds.myMusicView).setOnClickListener {
            EventBus.post(GoMyMusic())
        }
        requireView().findViewById<RelativeLayout>(ViewIds.recordFilesView).setOnClickListener {
            EventBus.post(GoRecordedFiles())
        }
        // Initial controller state comes from the fields. On a new instance they are all false, so
        // the controller starts stopped with both step buttons disabled.
        this.miniControllerView.setPlaying(this.isPlaying)
        this.miniControllerView.setPreviousEnabled(this.isPaused)
        this.miniControllerView.setNextEnabled(this.hasMultipleItems)
        // Created with an empty list and attached to its RecyclerView, then filled from musicList
        // on the next line.
        this.musicAdapter = this.requireContext().let {
            MediaItemAdapter(
                it,
                arrayListOf()
            ).also { adapter ->
                adapter.attachTo(requireView().findViewById<RecyclerView>(ViewIds.musicPlayList))
            }
        }
        this.musicAdapter.updateItems(this.musicList.filter { media -> media.isAdded })
        // Marks only the tapped track by equality, then plays it at its index in the full list.
        this.musicAdapter.onPlayClick = { _, media ->
            this.musicList.forEach { it.isPlay = it == media }
            playMusicAt(this, this.musicList.indexOf(media), true)
        }
        // Asks for confirmation first. Delete posts RemoveMusicFromPlayList, which the
        // subscription below handles by removing every track with that name. Cancel has no
        // listener, so it only closes the dialog.
        this.musicAdapter.onMoreClick = { _, media ->
            AlertDialog.Builder(requireContext())
                .setMessage("This item will be deleted!")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete") { _, _ ->
                    EventBus.post(RemoveMusicFromPlayList(media))
                }
                .show()
        }
        // A tap on the row plays it as its play button does.
        this.musicAdapter.onItemClick = { position, media ->
            showBannerAd()
            this.musicAdapter.onPlayClick(position, media)
        }
        this.recordAdapter = this.requireContext().let {
            RecordedFileAdapter2(
                it,
                arrayListOf()
            ).also { adapter ->
                adapter.attachTo(requireView().findViewById<RecyclerView>(ViewIds.recordPlayList))
            }
        }
        // Shows only the added recordings, the same filter used after each change to the list.
        this.recordAdapter.updateItems(this.recordedFileList.filter { recordedFile -> recordedFile.isAdded })
        this.recordAdapter.onPlayClick = MyMusicItemAction(0, this)
        // Posts the file together with a copy of the list without any entry of that name. The
        // DeletRecordedFile subscriber below reads only e.file.
        this.recordAdapter.onDeleteClick = { _, recordedFile ->
            AlertDialog.Builder(requireContext())
                .setMessage("This item will be deleted!")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete") { _, _ ->
                    EventBus.post(DeletRecordedFile(recordedFile.file, ArrayList(this.recordedFileList.filter { it.file.name != recordedFile.file.name })))
                }
                .show()
        }
        // A row tap requests the banner, then runs whatever action is set as onPlayClick.
        this.recordAdapter.onItemClick = { position, recordedFile ->
            showBannerAd()
            this.recordAdapter.onPlayClick(position, recordedFile)
        }

        // adView must be assigned before the first showBannerAd call just below, because
        // loadBannerAd loads into it. The click listeners set earlier only call showBannerAd after
        // initView has returned.
        this.adView = view?.findViewById<View>(R.id.adLayout) as LinearLayout
        this.showBannerAd()
        // Shows the controller only when the current mode already has a current item. On a new
        // instance both are null, so it starts INVISIBLE.
        when {
            (this.isMusicMode && this.currentMediaItem != null) -> {
                this.miniControllerView.visibility = View.VISIBLE
                val currentName = this.currentMediaItem?.name
                val currentArtist = this.currentMediaItem?.artist
                // Track text is set only when both name and artist are non-null.
                if (currentName != null && currentArtist != null) {
                    this.miniControllerView.setTrackInfo(currentName, currentArtist)
                }
            }

            (!this.isMusicMode && this.currentRecordedFile != null) -> {
                this.miniControllerView.visibility = View.VISIBLE
                this.miniControllerView.setTrackInfo(this.currentRecordedFile!!.file.nameWithoutExtension, "Unknown")
            }

            else -> this.miniControllerView.visibility = View.INVISIBLE
        }

        // The bus subscriptions below are added once per fragment instance. If initView runs again
        // for a recreated view, they are not added a second time.
        if (this.isSubscribed.not()) {
            // Creates the disposable bag for this tracking id only if the map has none yet; the
            // same guard is repeated before each subscription.
            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            // Adopts the event's mode and mirrors its play, previous and next flags on the
            // controller. The track text changes only for a non-blank name. The current item
            // fields and the controller's visibility are left as they are.
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(UpdatePlayingFile::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { e ->
                        this.isMusicMode = e.isMusic
                        when {
                            (this.isMusicMode) -> {
                                this.miniControllerView.setPlaying(e.isPlay)
                                this.miniControllerView.setPreviousEnabled(e.isPrevious)
                                this.miniControllerView.setNextEnabled(e.isNext)

                                showBannerAd()

                                e.music?.let { media ->
                                    if (media.name.isNotBlank()) {
                                        this.miniControllerView.setTrackInfo(
                                            media.name,
                                            media.artist,
                                        )
                                    }
                                }
                            }

                            else -> {
                                this.miniControllerView.setPlaying(e.isPlay)
                                this.miniControllerView.setPreviousEnabled(e.isPrevious)
                                this.miniControllerView.setNextEnabled(e.isNext)
                                showBannerAd()
                                e.record?.let { recordedFile ->
                                    if (recordedFile.file.name.isNotBlank()) {
                                        this.miniControllerView.setTrackInfo(
                                            recordedFile.file.nameWithoutExtension,
                                            "Unknown",
                                        )
                                    }
                                }
                            }
                        }
                    },
            )

            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(UpdatePlayList::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { playList ->
                        when {
                            (playList.isMusic) -> {
                                // Replaces the list reference with the event's list. The current
                                // item becomes the first one marked isPlay, or else the first
                                // added one.
                                this.musicList = playList.musicList
                                this.musicAdapter.updateItems(this.musicList.filter {
                                    it.isAdded
                                })
                                this.currentMediaItem = this.musicList.firstOrNull {
                                    it.isPlay
                                }
                                if (this.currentMediaItem == null) {
                                    this.currentMediaItem = this.musicList.firstOrNull {
                                        it.isAdded
                                    }
                                }
                                // Step buttons are enabled only when more than one track is added.
                                // A smaller count does not disable them here; the all-not-added
                                // check below does that.
                                if (this.musicList.filter { media -> media.isAdded }.size > 1) {
                                    this.hasMultipleItems = true
                                    this.miniControllerView.setNextEnabled(true)
                                    this.miniControllerView.setPreviousEnabled(true)
                                }
                                // all() is true for an empty list too, so an emptied list also
                                // clears the current track and hides the controller. Example: [A
                                // not, B not] has no current track.
                                if (this.musicList.all { media -> media.isAdded.not() }) {
                                    this.currentMediaItem = null
                                    this.miniControllerView.setPreviousEnabled(false)
                                    this.miniControllerView.setNextEnabled(false)
                                    this.miniControllerView.visibility = View.INVISIBLE
                                }
                            }

                            else -> {
                                // Same handling as the music branch, applied to the recording list
                                // and currentRecordedFile.
                                this.recordedFileList = playList.recordList
                                this.recordAdapter.updateItems(this.recordedFileList.filter {
                                    it.isAdded
                                })
                                this.currentRecordedFile = this.recordedFileList.firstOrNull {
                                    it.isPlay
                                }
                                if (this.currentRecordedFile == null) {
                                    this.currentRecordedFile = this.recordedFileList.firstOrNull {
                                        it.isAdded
                                    }
                                }
                                if (this.recordedFileList.filter { recordedFile -> recordedFile.isAdded }.size > 1) {
                                    this.hasMultipleItems = true
                                    this.miniControllerView.setNextEnabled(true)
                                    this.miniControllerView.setPreviousEnabled(true)
                                }
                                // An empty recording list also passes all(), which clears the
                                // current recording and hides the controller.
                                if (this.recordedFileList.all { recordedFile -> recordedFile.isAdded.not() }) {
                                    this.currentRecordedFile = null
                                    this.miniControllerView.setPreviousEnabled(false)
                                    this.miniControllerView.setNextEnabled(false)
                                    this.miniControllerView.visibility = View.INVISIBLE
                                }
                            }
                        }
                    },
            )

            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(PlayFinish::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Resets the controller for the current mode before clearing every isPlay
                        // flag. The list is then republished so that listeners see nothing marked
                        // playing.
                        when {
                            (this.isMusicMode) -> {
                                refreshMusicController(this)
                                this.musicList.forEach { media ->
                                    media.isPlay = false
                                }
                                publishMusicPlayList(this.musicList)
                            }

                            else -> {
                                refreshRecordController(this)
                                this.recordedFileList.forEach { recordedFile ->
                                    recordedFile.isPlay = false
                                }
                                publishRecordPlayList(this.recordedFileList)
                            }
                        }
                    },
            )

            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            // Removes every entry with that name, then republishes the list so listeners see the
            // change. An empty list also finishes playback.
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(RemoveMusicFromPlayList::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { item ->
                        this.musicList.removeAll { media -> media.name == item.musicItem?.name }
                        // The adapter is refilled from the changed list before the emptiness
                        // check.
                        this.musicAdapter.updateItems(this.musicList.filter { media -> media.isAdded })
                        // all() is true for an empty list, so removing the last track also posts
                        // PlayFinish.
                        if (this.musicList.all { it.isAdded.not() }) {
                            postEvent(PlayFinish())
                            this.miniControllerView.visibility = View.INVISIBLE
                        }
                        publishMusicPlayList(this.musicList)
                    },
            )

            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            // Removes every recording whose file name matches, refills the adapter and republishes
            // the list. An emptied list also finishes playback, in recording mode.
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(RemoveRecordFromPlayList::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { item ->
                        this.recordedFileList.removeAll { recordedFile -> recordedFile.file.name == item.file?.name }
                        this.recordAdapter.updateItems(this.recordedFileList.filter { recordedFile -> recordedFile.isAdded })
                        if (this.recordedFileList.all { it.isAdded.not() }) {
                            // The finish is the recordings', so their controller is the one reset.
                            this.isMusicMode = false
                            postEvent(PlayFinish())
                            this.miniControllerView.visibility = View.INVISIBLE
                        }
                        publishRecordPlayList(this.recordedFileList)
                    },
            )

            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            // Removes every recording with the deleted file's name and refills the adapter. Unlike
            // the remove handlers, it does not republish the list.
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(DeletRecordedFile::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { e ->
                        this.recordedFileList.removeAll { it.file.name == e.file.name }
                        this.recordAdapter.updateItems(this.recordedFileList.filter { it.isAdded })
                        // When no added recording is left, playback finishes, the list is cleared
                        // and the controller is reset. Otherwise the controller is reset only if
                        // the deleted file was the current recording.
                        when (this.recordedFileList.none { it.isAdded }) {
                            true -> {
                                postEvent(PlayFinish())
                                this.recordedFileList.clear()
                                refreshRecordController(this)
                            }

                            else -> {
                                if (e.file.name == this.currentRecordedFile?.file?.name) {
                                    refreshRecordController(this)
                                }
                            }
                        }
                    },
            )

            if (EventBus.tracking[this.getTrackingId()] == null) {
                EventBus.tracking[this.getTrackingId()] = CompositeDisposable()
            }
            debugLog("Rxbus, New event listener: ${this.getTrackingId()}")
            // Requests a new banner whenever SetupBannerAds is posted.
            EventBus.tracking[this.getTrackingId()]?.add(
                EventBus.publisher.ofType(SetupBannerAds::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showBannerAd()
                    },
            )
            // Set only after all subscriptions are added, so a repeated initView skips this whole
            // block.
            this.isSubscribed = true
        }
    }

    /**
     * Requires initView to have assigned adView. The lateinit field throws if this is called
     * earlier.
     */
    fun showBannerAd() {
        // Called on every controller button, row tap and UpdatePlayingFile event, and on
        // SetupBannerAds, so the banner is requested many times while the screen is in use.
        this.adsManager.showBanner(this.adView)
    }
}
