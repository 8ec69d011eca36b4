package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

/**
 * Tracking event named Recorder_access; the name doubles as its one key and value.
 */
@Keep
public final class RecorderAccessEvent extends TrackingEvent {
    public RecorderAccessEvent() {
        super("Recorder_access", m56.d0(new ik6<>("Recorder_access", "Recorder_access")));
    }
}
