/*
 * Builds an AnalyticsEvent named "Device_detected" with a one-entry map whose key and value both
 * repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DeviceDetectedEvent extends AnalyticsEvent {
    public DeviceDetectedEvent() {
        super("Device_detected", MapsKt.mapOf(new Pair<>("Device_detected", "Device_detected")));
    }
}
