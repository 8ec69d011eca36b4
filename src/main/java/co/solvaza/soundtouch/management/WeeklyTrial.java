package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import unnamed.TrackingEvent;
import unnamed.ik6;
import unnamed.m56;
import unnamed.om6;

@Keep
public final class WeeklyTrial extends TrackingEvent {
    /**
     * Weekly_trial event whose single parameter is type, taken from the caller.
     */
    public WeeklyTrial(String type) {
        om6.e(type, "type");
        super("Weekly_trial", m56.d0(new ik6<>("type", type)));
    }
}
