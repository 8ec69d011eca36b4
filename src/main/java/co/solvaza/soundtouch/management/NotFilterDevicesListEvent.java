package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;
import unnamed.om6;

/**
 * Tracking event named Not_filter_devices_list that reports the caller's device string under that
 * same key.
 */
@Keep
public final class NotFilterDevicesListEvent extends TrackingEvent {
    public NotFilterDevicesListEvent(String device) {
        // The device argument is required and is checked before the event is built.
        om6.e(device, "device");
        super("Not_filter_devices_list", m56.d0(new ik6<>("Not_filter_devices_list", device)));
    }
}
