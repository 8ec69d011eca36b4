/*
 * Drives the application's AdsManager under Robolectric. It checks interstitial decisions call by
 * call, and the banner container's children and visibility, first with ads on and then with
 * showAds cleared.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdsManager;

/** Job 12: interstitials capped per event key, the uncapped after-open one, banners; none for a premium user. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Records one decision per call, in order, so a list assertion checks the exact pattern.
     */
    private static List<Boolean> shows(AdsManager ads, String tag, int times) {
        List<Boolean> shown = new ArrayList<>();
        for (int i = 0; i < times; i++) shown.add(ads.showInterstitial(tag));
        return shown;
    }

    @Test
    public void interstitialsFollowTheirCaps() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AdsManager ads = app.adsManager;
        // the next launch's config: no more first-launch threshold
        app.onConfigUpdated(true, false, true);

        // Of six switchScreen calls, only the third and sixth show, one ad per three requests;
        // songPlay shows on both calls, and the two-argument call shows too.
        assertEquals(Arrays.asList(false, false, true, false, false, true), shows(ads, "switchScreen", 6));
        assertEquals(Arrays.asList(true, true), shows(ads, "songPlay", 2));
        assertTrue(ads.showInterstitial("", true));
    }

    @Test
    public void bannerAndNoAdsForPremium() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AdsManager ads = app.adsManager;
        LinearLayout adView = new LinearLayout(app);

        ads.showBanner(adView);
        // showBanner puts an AdView as the container's first child and leaves the container
        // visible.
        assertTrue(adView.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, adView.getVisibility());

        ads.showAds = false; // what a known purchase sets
        ads.showBanner(adView);
        // With showAds false, the banner is removed, the container is hidden, and both
        // interstitial forms are refused.
        assertEquals(0, adView.getChildCount());
        assertEquals(View.GONE, adView.getVisibility());
        assertFalse(ads.showInterstitial("songPlay"));
        assertFalse(ads.showInterstitial("", true));
    }
}
