/*
 * Builds the Purchase analytics event, whose single parameter maps the key Purchase to the same
 * text.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class PurchaseEvent extends AnalyticsEvent {
    public PurchaseEvent() {
        super("Purchase", MapsKt.mapOf(new Pair<>("Purchase", "Purchase")));
    }
}
