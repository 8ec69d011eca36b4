/*
 * Builds the Recorder_access analytics event, whose single parameter maps that name to itself; the
 * constructor takes no input.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class RecorderAccessEvent extends AnalyticsEvent {
    public RecorderAccessEvent() {
        super("Recorder_access", MapsKt.mapOf(new Pair<>("Recorder_access", "Recorder_access")));
    }
}
