package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class MicroPlayEvent extends AnalyticsEvent {
    /**
     * One string serves as the event name and as the parameter pair.
     */
    public MicroPlayEvent() {
        super("Micro_play", CollectionUtils.mapOf(new Pair<>("Micro_play", "Micro_play")));
    }
}
