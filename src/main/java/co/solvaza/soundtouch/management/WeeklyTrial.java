/*
 * Builds the Weekly_trial analytics event with one parameter, type, set to the given string; a
 * null type throws NullPointerException before the superclass constructor runs.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import java.util.Objects;

import kotlin.collections.MapsKt;

@Keep
public final class WeeklyTrial extends AnalyticsEvent {
    public WeeklyTrial(String type) {
        super("Weekly_trial", MapsKt.mapOf(new Pair<>("type", Objects.requireNonNull(type, "type"))));
    }
}
