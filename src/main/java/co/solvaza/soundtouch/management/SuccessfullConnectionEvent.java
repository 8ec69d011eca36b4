package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

/**
 * Tracking event named Successfull_connection, spelling as written; the name doubles as its one
 * key and value.
 */
@Keep
public final class SuccessfullConnectionEvent extends TrackingEvent {
    public SuccessfullConnectionEvent() {
        super("Successfull_connection", m56.d0(new ik6<>("Successfull_connection", "Successfull_connection")));
    }
}
