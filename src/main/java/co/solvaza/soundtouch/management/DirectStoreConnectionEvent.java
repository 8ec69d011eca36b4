/*
 * Builds an AnalyticsEvent named "Direct_store_connection" with a one-entry map whose key and
 * value both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreConnectionEvent extends AnalyticsEvent {
    public DirectStoreConnectionEvent() {
        super("Direct_store_connection", MapsKt.mapOf(new Pair<>("Direct_store_connection", "Direct_store_connection")));
    }
}
