/*
 * Builds an AnalyticsEvent named "Micro_play_recorded" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class MicroPlayRecordedEvent extends AnalyticsEvent {
    public MicroPlayRecordedEvent() {
        super("Micro_play_recorded", MapsKt.mapOf(new Pair<>("Micro_play_recorded", "Micro_play_recorded")));
    }
}
