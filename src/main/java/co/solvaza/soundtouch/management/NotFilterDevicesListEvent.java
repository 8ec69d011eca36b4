/*
 * Builds the Not_filter_devices_list analytics event with one parameter under that key holding the
 * given device string; a null device throws NullPointerException at construction.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import java.util.Objects;

import kotlin.collections.MapsKt;

@Keep
public final class NotFilterDevicesListEvent extends AnalyticsEvent {
    public NotFilterDevicesListEvent(String device) {
        super("Not_filter_devices_list", MapsKt.mapOf(new Pair<>("Not_filter_devices_list", Objects.requireNonNull(device, "device"))));
    }
}
