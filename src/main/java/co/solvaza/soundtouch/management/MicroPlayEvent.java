/*
 * Builds an AnalyticsEvent named "Micro_play" with a one-entry map whose key and value both repeat
 * that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class MicroPlayEvent extends AnalyticsEvent {
    public MicroPlayEvent() {
        super("Micro_play", MapsKt.mapOf(new Pair<>("Micro_play", "Micro_play")));
    }
}
