/*
 * Builds an AnalyticsEvent named "Direct_store_first" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreFirstEvent extends AnalyticsEvent {
    public DirectStoreFirstEvent() {
        super("Direct_store_first", MapsKt.mapOf(new Pair<>("Direct_store_first", "Direct_store_first")));
    }
}
