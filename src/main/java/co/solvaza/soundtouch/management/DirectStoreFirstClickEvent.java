/*
 * Builds an AnalyticsEvent named "Direct_store_first_click" with a one-entry map whose key and
 * value both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreFirstClickEvent extends AnalyticsEvent {
    public DirectStoreFirstClickEvent() {
        super("Direct_store_first_click", MapsKt.mapOf(new Pair<>("Direct_store_first_click", "Direct_store_first_click")));
    }
}
