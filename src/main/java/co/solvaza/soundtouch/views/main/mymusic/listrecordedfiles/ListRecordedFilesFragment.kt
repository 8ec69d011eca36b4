/*
 * Shows recorded files passed in as JSON strings and lets the user play one, toggle it into the
 * play list, or add all. initView parses the "listRecord" argument into recordedFiles, gives it to
 * the adapter, wires four listeners and two bus subscriptions, then picks the list or empty view.
 * Handlers flip flags on recordedFiles in place and end in updatePlayList. That method refreshes
 * the adapter from a copy and posts the records to other listeners.
 */
package co.solvaza.soundtouch.views.main.mymusic.listrecordedfiles

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.management.PlayFinish
import co.solvaza.soundtouch.management.SetupBannerAds
import co.solvaza.soundtouch.management.UpdatePlayList
import co.solvaza.soundtouch.management.UpdatePlayingFile
import co.solvaza.soundtouch.objects.RecordedFile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.jsonParser
import unnamed.logDebug
import unnamed.AdsManager
import unnamed.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.RecordedFileAdapter

@AndroidEntryPoint
class ListRecordedFilesFragment : Hilt_ListRecordedFilesFragment() {

    override fun layoutId(): Int = R.layout.fragment_list_type_recorded_files

    /**
     * Exposed as a plain field to Java callers; handlers below mutate its entries in place.
     */
    @JvmField
    var recordedFiles: List<RecordedFile> = emptyList()

    private lateinit var adapter: RecordedFileAdapter
    @Inject
    lateinit var adsManager: AdsManager

    override fun initView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        recordedFiles =
            (arguments?.getStringArrayList("listRecord") ?: emptyList<String>()).map {
                jsonParser().fromJson(it, RecordedFile::class.java)
            }


        adapter = RecordedFileAdapter(requireContext(), recordedFiles as MutableList<RecordedFile>)
        adapter.attachTo(
            requireView().findViewById<RecyclerView>(R.id.recordedFileListView)
        )

        // A play tap always posts true as the play flag for the tapped file.
        adapter.setOnPlayClick { index, recordedFile ->
            playRecordedFile(index, true)
        }

        // The old flag is read first and its negation written to both the passed item and the
        // entry at index, so the two end up equal either way.
        adapter.setOnAddClickListener { index, recordedFile ->

            val isAdded = recordedFile.isAdded

            recordedFile.isAdded = !isAdded
            recordedFiles[index].isAdded = !isAdded

            updatePlayList()
        }

        adapter.setOnItemAddedListener {
            it.isAdded = true
            updatePlayList()
        }

        requireView().findViewById<RelativeLayout>(R.id.addAllBtn).setOnClickListener {
            recordedFiles.forEach { recordedFile ->
                recordedFile.isAdded = true
            }
            updatePlayList()
        }

        // Subscriptions are kept per screen tag so they can be disposed together
        if (EventBus.tracking[getTrackingId()] == null) {
            EventBus.tracking[getTrackingId()] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: ${getTrackingId()}")
        EventBus.tracking[getTrackingId()]?.add(
            EventBus.publisher.ofType(PlayFinish::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                recordedFiles.forEach { recordedFile ->
                    recordedFile.isPlay = false
                }
                adapter.updateItems(ArrayList(recordedFiles))
            }
        )
        if (EventBus.tracking[getTrackingId()] == null) {
            EventBus.tracking[getTrackingId()] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: ${getTrackingId()}")
        // Each SetupBannerAds event reloads the banner on the main thread.
        EventBus.tracking[getTrackingId()]?.add(
            EventBus.publisher.ofType(SetupBannerAds::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { loadAds() }
        )

        if(recordedFiles.isEmpty()){
            requireView().findViewById<RelativeLayout>(R.id.addAllBtn).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recordedFileListView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.noRecordView).visibility = View.VISIBLE
        }
        else{
            requireView().findViewById<RelativeLayout>(R.id.addAllBtn).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recordedFileListView).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.noRecordView).visibility = View.GONE
        }

        loadAds()
    }

    /**
     * Neighbours are counted among added files only. Example: with added [X, Y, Z], tapping Y
     * gives index 1, so both flags are true, and tapping Z gives hasNext false. With one or no
     * added file both stay false. A tapped file that is not added gets index -1, which sets both
     * flags true when two or more files are added.
     */
    private fun playRecordedFile(itemIndex: Int, playSelectMusic: Boolean) {
        val addedItems = recordedFiles.filter { it.isAdded }
        val size = addedItems.size
        var hasPrevious = false
        var hasNext = false
        if (size > 1) {
            val index = addedItems.indexOf(recordedFiles[itemIndex])
            hasPrevious = index != 0
            hasNext = index != addedItems.size - 1
        }

        EventBus.post(
            UpdatePlayingFile(
                music = null,
                record = recordedFiles[itemIndex],
                isMusic = false,
                isPlay = playSelectMusic,
                isNext = hasNext,
                isPrevious = hasPrevious,
            )
        )

        updatePlayList()
    }

    /**
     * Redraws all rows from a copy of recordedFiles. It posts an empty first list, the records
     * second and false, the reverse of what the music list screen posts.
     */
    fun updatePlayList() {
        adapter.updateItems(ArrayList(recordedFiles))
        EventBus.post(UpdatePlayList(ArrayList(), recordedFiles as ArrayList<RecordedFile>, false))
    }

    private fun loadAds() {
        // Needs the fragment's view, since the container is looked up on each call.
        adsManager.showBanner(adView = requireView().findViewById<LinearLayout>(R.id.adView))
    }
}
