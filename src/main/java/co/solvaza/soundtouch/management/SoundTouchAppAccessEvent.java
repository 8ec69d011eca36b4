package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

@Keep
public final class SoundTouchAppAccessEvent extends TrackingEvent {
    public SoundTouchAppAccessEvent() {
        // The reported value differs in spelling from the event name and key; both strings are
        // sent exactly as written.
        super("SoundTouchapp_access", m56.d0(new ik6<>("SoundTouchapp_access", "SoundTouchsapp_access")));
    }
}
