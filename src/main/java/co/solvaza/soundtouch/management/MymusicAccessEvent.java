package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;

@Keep
public final class MymusicAccessEvent extends TrackingEvent {
    public MymusicAccessEvent() {
        super("Mymusic_access", m56.d0(new ik6<>("Mymusic_access", "Mymusic_access")));
    }
}
