/*
 * Tracks the connected speaker; assigning one refreshes the media player capability and drops the
 * media control, so a newly set device never starts with the previous control.
 */
package unnamed

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer

/**
 * The device manager: holds the connected speaker, its media player, and the media control of what
 * it plays (set by MediaLaunchListener when a cast starts).
 */
class AdManager {
    var connectedDevice: ConnectableDevice? = null
        set(value) {
            field = value
            // A null device leaves mediaPlayer null.
            mediaPlayer = value?.getCapability(MediaPlayer::class.java)
            mediaControl = null
        }

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var mediaControl: MediaControl? = null
}
