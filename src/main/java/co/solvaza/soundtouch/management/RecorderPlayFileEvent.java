/*
 * Builds the Recorder_play_file analytics event, whose single parameter maps that name to itself;
 * the constructor takes no input.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class RecorderPlayFileEvent extends AnalyticsEvent {
    public RecorderPlayFileEvent() {
        super("Recorder_play_file", MapsKt.mapOf(new Pair<>("Recorder_play_file", "Recorder_play_file")));
    }
}
