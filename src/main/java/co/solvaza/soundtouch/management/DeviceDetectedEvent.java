package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class DeviceDetectedEvent extends AnalyticsEvent {
    /**
     * One string serves as the event name and as the parameter key and value.
     */
    public DeviceDetectedEvent() {
        super("Device_detected", CollectionUtils.mapOf(new Pair<>("Device_detected", "Device_detected")));
    }
}
