/*
 * Builds an AnalyticsEvent named "Direct_store_livemirco" with a one-entry map whose key and value
 * both repeat that name.
 */
package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.AnalyticsEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@Keep
public final class DirectStoreLivemircoEvent extends AnalyticsEvent {
    public DirectStoreLivemircoEvent() {
        super("Direct_store_livemirco", MapsKt.mapOf(new Pair<>("Direct_store_livemirco", "Direct_store_livemirco")));
    }
}
