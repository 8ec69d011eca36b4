/*
 * Builds the Mymusic_access analytics event, whose one parameter maps that same name to itself;
 * the constructor takes no input.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class MymusicAccessEvent extends AnalyticsEvent {
    public MymusicAccessEvent() {
        super("Mymusic_access", MapsKt.mapOf(new Pair<>("Mymusic_access", "Mymusic_access")));
    }
}
