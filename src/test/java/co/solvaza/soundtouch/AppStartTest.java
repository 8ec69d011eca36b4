/*
 * Checks the state MyApplication reaches after Robolectric creates it: billing, analytics log
 * lines, ad caps, review and quota config, and preferences. The static logged helper is shared
 * with the other tests.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.DpUtils;

/** Job 1: MyApplication.onCreate, run by Robolectric from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Matches by prefix over the tag's captured lines, so any value after the prefix, such as the
     * version, is not checked.
     */
    static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) return true;
        }
        return false;
    }

    @Test
    public void startWiresBillingAnalyticsAndConfig() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // injected billing manager, connected at start; the SKUs come from the store configs
        assertTrue(app.getBillingManager().billingClient.isReady());
        // containsAll ignores both order and extra SKUs.
        assertTrue(app.getBillingManager().skusList.containsAll(java.util.Arrays.asList("lifetime", "monthly", "weekly")));

        // analytics: the app version and the first open
        assertTrue(logged("FA", "Setting user property: current_app_version="));
        assertTrue(logged("FA", "Logging event: name=first_open_app"));

        // onConfigUpdated with the defaults: first launch caps, review threshold, daily limits
        assertEquals(1, (int) app.adsManager.limitAdsConfig.get("switchScreen"));
        assertEquals(1, (int) app.adsManager.limitAdsConfig.get("songPlay"));
        assertEquals(2, app.ratingManager.reviewConfigs.get("review_quest").condition.threshold);
        // Four record actions are allowed and the fifth is refused, so the daily limit is four.
        for (int i = 0; i < 4; i++) {
            assertTrue(app.quotaManager.isAllowed("daily_limit_record"));
        }
        assertFalse(app.quotaManager.isAllowed("daily_limit_record"));

        // the first launch is over; reading the config made nobody premium
        SharedPreferences prefs = DpUtils.getPreferences(app);
        // The default passed is true, so this passes only if the key was stored as false.
        assertFalse(prefs.getBoolean(app.mySharePreference.firstLaunchKey, true));
        // Here the default is false, so an absent key also passes.
        assertFalse(prefs.getBoolean(app.getStorage().key, false));
        assertFalse(app.getBillingManager().hasPurchases);
    }
}
