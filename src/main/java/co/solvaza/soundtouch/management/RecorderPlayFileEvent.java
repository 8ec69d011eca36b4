package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

/**
 * Tracking event named Recorder_play_file; the name doubles as its one key and value.
 */
@Keep
public final class RecorderPlayFileEvent extends TrackingEvent {
    public RecorderPlayFileEvent() {
        super("Recorder_play_file", m56.d0(new ik6<>("Recorder_play_file", "Recorder_play_file")));
    }
}
