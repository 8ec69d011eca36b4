package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class Lifetime extends AnalyticsEvent {
    /**
     * Logged as "Lifetime" with the given type as its only parameter.
     */
    public Lifetime(String type) {
        super("Lifetime", CollectionUtils.mapOf(new Pair<>("type", type)));
    }
}
