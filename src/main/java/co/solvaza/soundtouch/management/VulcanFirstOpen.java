package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

/**
 * Tracking event named Vulcan_first_open; the name doubles as its one key and value.
 */
@Keep
public final class VulcanFirstOpen extends TrackingEvent {
    public VulcanFirstOpen() {
        super("Vulcan_first_open", m56.d0(new ik6<>("Vulcan_first_open", "Vulcan_first_open")));
    }
}
