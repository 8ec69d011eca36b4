package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import unnamed.CollectionUtils;
import unnamed.Pair;

@Keep
public final class MicroVolumnAdjustEvent extends AnalyticsEvent {
    /**
     * Uses one string for the event name, parameter key and parameter value.
     */
    public MicroVolumnAdjustEvent() {
        super("Micro_volumn_adjust", CollectionUtils.mapOf(new Pair<>("Micro_volumn_adjust", "Micro_volumn_adjust")));
    }
}
