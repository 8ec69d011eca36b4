/*
 * Checks that values read at app start replace the built-in defaults. A JSON file is written and
 * its path put in the remoteconfig.values property once, before the class runs. The application
 * created for the test therefore reads them while starting. The test reads the applied values back
 * from the review threshold, the daily record quota and the logged analytics user property. @After
 * resets the static defaults for the tests that run later.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.RemoteConfigDefaults;

/** Job 1: values fetched from the remote config (its stand-in's file) replace the defaults at start. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static File values;

    @BeforeClass
    public static void serverValues() throws IOException {
        values = File.createTempFile("remoteconfig", ".json");
        Files.write(values.toPath(), ("{\"android_dailyRecordLimit\": 1, \"android_review_request\": 5,"
                + " \"user_segment_name\": \"musicians\"}").getBytes(StandardCharsets.UTF_8));
        // Set before any test's application is created, so the startup fetch reads this file.
        System.setProperty("remoteconfig.values", values.getPath());
    }

    @AfterClass
    public static void noServer() {
        System.clearProperty("remoteconfig.values");
        values.delete();
    }

    /** The defaults live in static pairs that the fetch overwrote; the next test's app starts from them. */
    @After
    public void restoreDefaults() {
        // 4, 2 and empty are the defaults that QuotaTest's four uses and ReviewTest's threshold of
        // 2 depend on.
        RemoteConfigDefaults.dailyRecordLimit.setSecond(4);
        RemoteConfigDefaults.reviewRequest.setSecond(2);
        RemoteConfigDefaults.userSegmentName.setSecond("");
    }

    @Test
    public void fetchedValuesAreApplied() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // android_review_request 5 from the file becomes the review_quest threshold.
        assertEquals(5, app.ratingManager.reviewConfigs.get("review_quest").condition.threshold);
        // android_dailyRecordLimit 1 allows one use, so the second is refused.
        assertTrue(app.quotaManager.isAllowed("daily_limit_record"));
        assertFalse(app.quotaManager.isAllowed("daily_limit_record"));
        // The fetched user_segment_name must reach analytics as a user property, seen in the FA
        // log.
        assertTrue(AppStartTest.logged("FA", "Setting user property: user_segment_name=musicians"));
    }
}
