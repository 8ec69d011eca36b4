package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

/**
 * Tracking event named Purchase; the name doubles as its one key and value.
 */
@Keep
public final class PurchaseEvent extends TrackingEvent {
    public PurchaseEvent() {
        super("Purchase", m56.d0(new ik6<>("Purchase", "Purchase")));
    }
}
