/*
 * Builds an AnalyticsEvent named "Livemicro_access" with a one-entry map whose key and value both
 * repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class LivemicroAccessEvent extends AnalyticsEvent {
    public LivemicroAccessEvent() {
        super("Livemicro_access", MapsKt.mapOf(new Pair<>("Livemicro_access", "Livemicro_access")));
    }
}
