/*
 * Builds an AnalyticsEvent named "Fail_streaming" with a one-entry map whose key and value both
 * repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class FailStreamingEvent extends AnalyticsEvent {
    public FailStreamingEvent() {
        super("Fail_streaming", MapsKt.mapOf(new Pair<>("Fail_streaming", "Fail_streaming")));
    }
}
