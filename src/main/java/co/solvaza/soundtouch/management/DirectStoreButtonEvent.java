/*
 * Builds an AnalyticsEvent named "Direct_store_button" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreButtonEvent extends AnalyticsEvent {
    public DirectStoreButtonEvent() {
        super("Direct_store_button", MapsKt.mapOf(new Pair<>("Direct_store_button", "Direct_store_button")));
    }
}
