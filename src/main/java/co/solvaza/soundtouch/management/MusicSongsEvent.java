/*
 * Builds an AnalyticsEvent named "Music_songs" with a one-entry map whose key and value both
 * repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class MusicSongsEvent extends AnalyticsEvent {
    public MusicSongsEvent() {
        super("Music_songs", MapsKt.mapOf(new Pair<>("Music_songs", "Music_songs")));
    }
}
