/*
 * Shows music items passed in as JSON strings and lets the user toggle each into the play list or
 * add all at once. initView parses the "listMusic" argument into mediaItems, passes that list to
 * the adapter, wires the click handlers, picks the list or empty view, and subscribes to banner
 * events. Every change edits flags in mediaItems in place and then posts UpdatePlayList with that
 * list.
 */
package co.solvaza.soundtouch.views.main.mymusic.listmymusic

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.management.RemoveMusicFromPlayList
import co.solvaza.soundtouch.management.SetupBannerAds
import co.solvaza.soundtouch.management.UpdatePlayList
import co.solvaza.soundtouch.objects.MediaItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.jsonParser
import unnamed.logDebug
import unnamed.AdsManager
import unnamed.EventBus
import unnamed.MediaItemAdapter2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class ListMyMusicFragment : Hilt_ListMyMusicFragment() {

    /**
     * The adapter is built from this list, and both click handlers flip its flags directly, so its
     * entries are what the adapter and the UpdatePlayList posts see.
     */
    private var mediaItems: List<MediaItem> = emptyList()
    private lateinit var adapter: MediaItemAdapter2
    override fun layoutId(): Int = R.layout.fragment_list_type_available_sound

    @Inject
    lateinit var adsManager: AdsManager

    companion object {
        const val initialIndex = 0
    }

    override fun initView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {


        // A missing arguments bundle or key yields an empty list, which later selects the
        // no-records view.
        mediaItems =
            (arguments?.getStringArrayList("listMusic") ?: emptyList<String>()).map {
                jsonParser().fromJson(it, MediaItem::class.java)
            }

        adapter = MediaItemAdapter2(requireContext(), mediaItems as MutableList<MediaItem>)
        val musicListView = requireView().findViewById<RecyclerView>(R.id.musicListView)
        adapter.attachTo(musicListView)

        // Example: with A playing and B idle, tapping B finds oldPlayIndex 0 and B not playing, so
        // only B's row refreshes. Tapping A, or any item while nothing plays, also clears isPlay
        // on it and posts RemoveMusicFromPlayList.
        adapter.onItemClick = { index, item ->
            val oldPlayIndex = mediaItems.indexOfFirst { it.isPlay }

            mediaItems[index].isAdded = !item.isAdded
            if (!mediaItems[index].isPlay && oldPlayIndex != -1) {
                refreshItem(index)
            } else {

                mediaItems[index].isPlay = false
                refreshItem(index)

                EventBus.post(RemoveMusicFromPlayList())
            }
        }

        val addAllButton = requireView().findViewById<RelativeLayout>(R.id.addAllBtn)
        // Marks every item added, then pushes a copy to the adapter before posting the whole list.
        addAllButton.setOnClickListener {
            mediaItems.forEach { media ->
                media.isAdded = true
            }

            adapter.updateItems(ArrayList(mediaItems))
            EventBus.post(UpdatePlayList(mediaItems as ArrayList<MediaItem>, ArrayList(), true))
        }

        /** If data is empty, hide list data and show No records.
         * If no hide No records and show list data
         */
        if (mediaItems.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.addAllBtn).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.musicListView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.noRecordView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.addAllBtn).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.musicListView).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.noRecordView).visibility = View.GONE
        }

        loadAds()

        // Subscriptions are kept per screen tag so they can be disposed together
        if (EventBus.tracking[getTrackingId()] == null) {
            // The container is created only once per tracking id, so a repeated initView adds to
            // it instead of replacing earlier subscriptions.
            EventBus.tracking[getTrackingId()] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: ${getTrackingId()}")
        EventBus.tracking[getTrackingId()]?.add(
            EventBus.publisher.ofType(SetupBannerAds::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { loadAds() }
        )
    }

    /**
     * Reassigns the adapter's list and redraws only the row at itemIndex. It then posts the full
     * list as the first argument, an empty second list and true.
     */
    private fun refreshItem(itemIndex: Int) {
        adapter.itemList = mediaItems
        adapter.notifyItemChanged(itemIndex)

        EventBus.post(UpdatePlayList(mediaItems as ArrayList<MediaItem>, ArrayList(), true))
    }

    private fun loadAds() {
        // The container is looked up on every call, so this needs the fragment's view to exist; it
        // runs once on setup and again per SetupBannerAds event.
        adsManager.showBanner(adView = requireView().findViewById<LinearLayout>(R.id.adView))
    }
}
