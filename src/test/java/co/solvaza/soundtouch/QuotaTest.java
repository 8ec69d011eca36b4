/*
 * Checks the daily limit QuotaManager keeps for daily_limit_record and when MainActivity gives it
 * back. Four uses pass and the fifth is refused. Reopening the main screen on the same day leaves
 * the count alone. Only a stored last-open time on the previous day makes the next launch restore
 * the quota.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.solvaza.soundtouch.views.main.MainActivity;
import unnamed.DpUtils;
import unnamed.QuotaManager;

/** Job 2: a feature past its daily quota is refused; the main screen gives the quotas back on a new day only. */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {

    /** The user opens the main screen and leaves the app. */
    private static void openAndClose() {
        // Runs the whole lifecycle through destroy, so each call is a complete separate launch and
        // re-runs whatever new-day check the main screen does.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
    }

    @Test
    public void quotaRefusedUntilNextDay() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        QuotaManager quotas = app.quotaManager;
        openAndClose();

        // Four allowed uses follow from the default limit of 4, the value RemoteConfigTest puts
        // back after its own test.
        for (int i = 0; i < 4; i++) {
            assertTrue(quotas.isAllowed("daily_limit_record"));
        }
        assertFalse(quotas.isAllowed("daily_limit_record"));

        // the same day: the main screen leaves the used quota alone
        openAndClose();
        assertFalse(quotas.isAllowed("daily_limit_record"));

        // the app was last opened yesterday: the quotas start again
        DpUtils.getPreferences(app).edit()
                .putLong(app.mySharePreference.lastDateKey, System.currentTimeMillis() - 24L * 3600 * 1000).commit();
        // Stored as exactly 24 hours before now, the last-open time always falls on the previous
        // calendar day, which is what lets this launch reset the quota.
        openAndClose();
        assertTrue(quotas.isAllowed("daily_limit_record"));
    }
}
