package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class FailStreamingEvent extends AnalyticsEvent {
    /**
     * One string serves as the event name and as the parameter pair.
     */
    public FailStreamingEvent() {
        super("Fail_streaming", CollectionUtils.mapOf(new Pair<>("Fail_streaming", "Fail_streaming")));
    }
}
