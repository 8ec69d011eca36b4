package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class DirectStoreConnectionEvent extends AnalyticsEvent {
    /**
     * Uses one string for the event name, parameter key and parameter value.
     */
    public DirectStoreConnectionEvent() {
        super("Direct_store_connection", CollectionUtils.mapOf(new Pair<>("Direct_store_connection", "Direct_store_connection")));
    }
}
