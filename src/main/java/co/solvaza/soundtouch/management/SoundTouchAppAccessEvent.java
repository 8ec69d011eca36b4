/*
 * Builds the SoundTouchapp_access analytics event with one fixed parameter, keyed by the event
 * name and holding the constant string given in the constructor.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@Keep
public final class SoundTouchAppAccessEvent extends AnalyticsEvent {
    public SoundTouchAppAccessEvent() {
        super("SoundTouchapp_access", MapsKt.mapOf(new Pair<>("SoundTouchapp_access", "SoundTouchsapp_access")));
    }
}
