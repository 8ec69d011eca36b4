/*
 * Builds an AnalyticsEvent named "Micro_stop" with a one-entry map whose key and value both repeat
 * that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class MicroStopEvent extends AnalyticsEvent {
    public MicroStopEvent() {
        super("Micro_stop", MapsKt.mapOf(new Pair<>("Micro_stop", "Micro_stop")));
    }
}
