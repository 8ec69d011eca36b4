/*
 * Builds an AnalyticsEvent named "Direct_store" with a one-entry map whose key and value both
 * repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreEvent extends AnalyticsEvent {
    public DirectStoreEvent() {
        super("Direct_store", MapsKt.mapOf(new Pair<>("Direct_store", "Direct_store")));
    }
}
