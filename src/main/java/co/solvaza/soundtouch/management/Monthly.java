package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class Monthly extends AnalyticsEvent {
    /**
     * Logged as "Monthly" with the given type as its only parameter.
     */
    public Monthly(String type) {
        super("Monthly", CollectionUtils.mapOf(new Pair<>("type", type)));
    }
}
