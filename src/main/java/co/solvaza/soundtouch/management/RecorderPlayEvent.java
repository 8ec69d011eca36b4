package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

/**
 * Tracking event named Recorder_play; the name doubles as its one key and value.
 */
@Keep
public final class RecorderPlayEvent extends TrackingEvent {
    public RecorderPlayEvent() {
        super("Recorder_play", m56.d0(new ik6<>("Recorder_play", "Recorder_play")));
    }
}
