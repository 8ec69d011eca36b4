package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class MusicPlayEvent extends AnalyticsEvent {
    /**
     * One string serves as the event name and as the parameter pair.
     */
    public MusicPlayEvent() {
        super("Music_play", CollectionUtils.mapOf(new Pair<>("Music_play", "Music_play")));
    }
}
