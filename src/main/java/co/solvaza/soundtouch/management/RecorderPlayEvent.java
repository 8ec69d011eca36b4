/*
 * Builds the Recorder_play analytics event with one fixed parameter whose key and value are both
 * the event name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class RecorderPlayEvent extends AnalyticsEvent {
    public RecorderPlayEvent() {
        super("Recorder_play", MapsKt.mapOf(new Pair<>("Recorder_play", "Recorder_play")));
    }
}
