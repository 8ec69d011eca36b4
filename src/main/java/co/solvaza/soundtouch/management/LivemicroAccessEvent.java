package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class LivemicroAccessEvent extends AnalyticsEvent {
    /**
     * Uses one string for the event name, parameter key and parameter value.
     */
    public LivemicroAccessEvent() {
        super("Livemicro_access", CollectionUtils.mapOf(new Pair<>("Livemicro_access", "Livemicro_access")));
    }
}
