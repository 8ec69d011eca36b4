/*
 * Counts PlayCore log lines across three full MainActivity launches to see when the in-app review
 * flow opens. It must open on none of them before the count reaches the threshold, on exactly one
 * when it does, and on none after.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import co.solvaza.soundtouch.views.main.MainActivity;

/**
 * Job 13: the main screen asks for a review at each launch; the review flow comes once the
 * "review_quest" count reaches the remote config's threshold (2), and only once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    private static int launchOpensReview() {
        // ShadowLog keeps lines across launches within a test, so only the lines added by this
        // launch are counted.
        int before = ShadowLog.getLogsForTag("PlayCore").size();
        // Each launch runs through destroy, so the next one is a fresh activity and counts as
        // another launch.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        return ShadowLog.getLogsForTag("PlayCore").size() - before;
    }

    @Test
    public void reviewFlowAtThresholdOnce() {
        assertEquals(0, launchOpensReview());
        assertEquals(1, launchOpensReview());
        assertEquals(0, launchOpensReview());
    }
}
