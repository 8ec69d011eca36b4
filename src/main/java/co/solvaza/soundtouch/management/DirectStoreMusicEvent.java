/*
 * Builds an AnalyticsEvent named "Direct_store_music" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreMusicEvent extends AnalyticsEvent {
    public DirectStoreMusicEvent() {
        super("Direct_store_music", MapsKt.mapOf(new Pair<>("Direct_store_music", "Direct_store_music")));
    }
}
