/*
 * Builds an AnalyticsEvent named "Micro_volumn_adjust" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class MicroVolumnAdjustEvent extends AnalyticsEvent {
    public MicroVolumnAdjustEvent() {
        super("Micro_volumn_adjust", MapsKt.mapOf(new Pair<>("Micro_volumn_adjust", "Micro_volumn_adjust")));
    }
}
