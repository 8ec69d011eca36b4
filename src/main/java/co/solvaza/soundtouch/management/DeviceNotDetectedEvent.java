/*
 * Builds an AnalyticsEvent named "Device_not_detected" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DeviceNotDetectedEvent extends AnalyticsEvent {
    public DeviceNotDetectedEvent() {
        super("Device_not_detected", MapsKt.mapOf(new Pair<>("Device_not_detected", "Device_not_detected")));
    }
}
