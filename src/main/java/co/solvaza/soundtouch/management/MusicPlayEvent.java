/*
 * Builds an AnalyticsEvent named "Music_play" with a one-entry map whose key and value both repeat
 * that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class MusicPlayEvent extends AnalyticsEvent {
    public MusicPlayEvent() {
        super("Music_play", MapsKt.mapOf(new Pair<>("Music_play", "Music_play")));
    }
}
