/*
 * Builds a "Lifetime" AnalyticsEvent whose one-entry map holds the given type string under key
 * "type".
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class Lifetime extends AnalyticsEvent {
    public Lifetime(String type) {
        super("Lifetime", MapsKt.mapOf(new Pair<>("type", type)));
    }
}
