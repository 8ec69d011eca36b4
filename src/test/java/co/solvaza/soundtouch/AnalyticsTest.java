/*
 * Posts two events through DpUtils and checks the resulting log lines under the tags FA and
 * AppEvents by prefix, reusing AppStartTest.logged.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.solvaza.soundtouch.management.DeviceDetectedEvent;
import co.solvaza.soundtouch.management.WeeklyTrial;
import unnamed.DpUtils;

/** The app's tracking events, posted on the bus, reach the analytics back-ends. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void postedEventsAreLogged() {
        DpUtils.postEvent(new DeviceDetectedEvent());
        DpUtils.postEvent(new WeeklyTrial("trial"));

        assertTrue(AppStartTest.logged("FA", "Logging event: name=Device_detected"));
        // The trial event carries its argument as the type parameter, and Weekly_trial reaches
        // both tags.
        assertTrue(AppStartTest.logged("FA", "Logging event: name=Weekly_trial, params=Bundle[{type=trial}]"));
        assertTrue(AppStartTest.logged("AppEvents", "Logging event: name=Weekly_trial"));
    }
}
