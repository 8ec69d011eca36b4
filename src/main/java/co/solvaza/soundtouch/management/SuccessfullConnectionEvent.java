/*
 * Builds the Successfull_connection analytics event, whose single parameter maps that name to
 * itself; the constructor takes no input.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class SuccessfullConnectionEvent extends AnalyticsEvent {
    public SuccessfullConnectionEvent() {
        super("Successfull_connection", MapsKt.mapOf(new Pair<>("Successfull_connection", "Successfull_connection")));
    }
}
