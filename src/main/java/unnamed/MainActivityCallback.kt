/*
 * Dispatches four MainActivity reactions by integer id: 0 and 1 refresh the device list and show
 * the disconnected status, 2 reacts to a successful connection with ad, store and review prompts,
 * and 3 stops recorded-file playback. Each branch casts the target to MainActivity, and any other
 * id throws NullPointerException.
 */
package unnamed

import co.solvaza.soundtouch.objects.Advertisement
import co.solvaza.soundtouch.views.main.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Runs one of several [MainActivity] callbacks, selected by [id]. */
class MainActivityCallback(private val id: Int, private val target: Any) : Function0<Unit?> {
  override fun invoke() {
    when (id) {
      0 -> {
        val activity = target as MainActivity
        val fragment = activity.listDevicesFragment
        // The list is pushed only when the fragment is attached, shown and not being removed.
        if (fragment != null && !fragment.isHidden && !fragment.isRemoving && fragment.isAdded) {
          fragment.updateDevices(activity.viewModel.getSoundTouchDevices() as MutableList)
        }
        activity.updateDeviceStatus(false)
      }

      1 -> {
        val activity = target as MainActivity
        // Without a discovery manager the list is left as it is, but the status still becomes
        // disconnected.
        if (activity.viewModel.discoveryManager != null) {
          val fragment = activity.listDevicesFragment
          if (fragment != null && fragment.isAdded) {
            fragment.updateDevices(activity.viewModel.getSoundTouchDevices() as MutableList)
          }
        }
        activity.updateDeviceStatus(false)
      }

      2 -> {
        val activity = target as MainActivity
        val fragment = activity.listDevicesFragment
        if (fragment != null && fragment.isAdded) {
          val gson = Gson()
          // The advertisement settings arrive as a JSON string in the second element of the remote
          // config pair.
          val advertisement = gson.fromJson<Advertisement>(
            RemoteConfigDefaults.advertisements.second.toString(),
            object : TypeToken<Advertisement>() {}.type
          )
          if (advertisement.interstitialAfterConnection) {
            activity.adsManager.showInterstitial("", true)
          }
          if (!activity.billingClientManager.isConnected) {
            // The flag is compared as text, so only the exact string true opens the store.
            if (RemoteConfigDefaults.directStoreConnectionEnable.second.toString() == "true") {
              val simpleName = activity::class.java.simpleName
              activity.showDirectStore(false, simpleName, true, "ConnectSuccessful")
            }
          }
          activity.ratingManager.requestReview("review_quest", activity, activity.packageName, "") { }
          fragment.updateDevices(activity.viewModel.getSoundTouchDevices() as MutableList)
        }
        // This runs even when no list fragment is attached; a device without a friendly name
        // leaves the status unchanged.
        val device = activity.deviceManager.connectedDevice
        if (device != null) {
          val friendlyName = device.friendlyName
          if (friendlyName != null) {
            activity.updateDeviceStatus(true, friendlyName)
          }
        }
      }

      3 -> {
        val activity = target as MainActivity
        // Stop the current playback and refresh whichever recordings list is visible.
        val index = activity.playingIndex
        // A negative index means nothing is playing, so nothing is reset.
        if (index >= 0) {
          activity.recordedFiles.get(index).isPlay = false
          activity.playingIndex = -1
          val liveFragment = activity.liveMicroFragment
          if (liveFragment != null && liveFragment.isVisible) {
            liveFragment.setRecordedFiles(activity.recordedFiles.toMutableList())
            liveFragment.updateMiniController(false)
            // Returning here leaves the recorder list unrefreshed whenever the live microphone
            // screen is visible.
            return
          }
          val recorderFragment = activity.recorderFragment
          if (recorderFragment != null && recorderFragment.isVisible) {
            recorderFragment.updateFiles(activity.recordedFiles.toMutableList())
            recorderFragment.updateMiniController(false)
          }
        }
      }

      else -> throw java.lang.NullPointerException()
    }
  }
}
