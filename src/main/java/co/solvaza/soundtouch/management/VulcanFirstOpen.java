/*
 * Builds the Vulcan_first_open analytics event, whose one parameter maps that name to itself; the
 * constructor takes no input.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class VulcanFirstOpen extends AnalyticsEvent {
    public VulcanFirstOpen() {
        super("Vulcan_first_open", MapsKt.mapOf(new Pair<>("Vulcan_first_open", "Vulcan_first_open")));
    }
}
