package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class DeviceNotDetectedEvent extends AnalyticsEvent {
    /**
     * Uses the same string for the event name and for its single parameter.
     */
    public DeviceNotDetectedEvent() {
        super("Device_not_detected", CollectionUtils.mapOf(new Pair<>("Device_not_detected", "Device_not_detected")));
    }
}
