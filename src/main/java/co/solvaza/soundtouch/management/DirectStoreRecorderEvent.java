/*
 * Builds an AnalyticsEvent named "Direct_store_recorder" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreRecorderEvent extends AnalyticsEvent {
    public DirectStoreRecorderEvent() {
        super("Direct_store_recorder", MapsKt.mapOf(new Pair<>("Direct_store_recorder", "Direct_store_recorder")));
    }
}
