/*
 * Builds a "Monthly" AnalyticsEvent whose one-entry map holds the given type string under key
 * "type".
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class Monthly extends AnalyticsEvent {
    public Monthly(String type) {
        super("Monthly", MapsKt.mapOf(new Pair<>("type", type)));
    }
}
