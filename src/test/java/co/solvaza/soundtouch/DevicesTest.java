/*
 * Feeds a fixed device list to discovery through a system property, builds MainActivity, and
 * drives the device list by tapping rows whose name text matches. It reads the status text, icons,
 * posted bus events, ad log lines and a review counter. Each test starts its own activity from its
 * own device string.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.soundtouch.management.DeviceNotDetectedEvent;
import co.solvaza.soundtouch.management.NotFilterDevicesListEvent;
import co.solvaza.soundtouch.views.main.MainActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.DpUtils;
import unnamed.EventBus;

/** Jobs 3 and 4: the device list finds the speakers; a speaker is connected and disconnected. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    // friendlyName|modelName|manufacturer|ip|installedApps
    private static final String KITCHEN = "Kitchen|SoundTouch 10|Bose Corporation|127.0.0.1|SoundTouchController";
    /**
     * This speaker has an empty installedApps field: it is listed, but tapping it opens a view
     * intent instead of connecting.
     */
    private static final String BEDROOM = "Bedroom|SoundTouch 20|Bose Corporation|127.0.0.1|";
    /**
     * Left out of the list although its installedApps field is set, so the app field alone does
     * not admit a device.
     */
    private static final String TV = "Living room TV|BRAVIA|Sony|127.0.0.1|SoundTouchController";
    private static final String OFFICE = "Office|SoundTouch 20|Bose Corporation|127.0.0.1|SoundTouchController";

    /**
     * Collects every bus event posted during a test, in order.
     */
    private final List<Object> events = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void listen() {
        // Subscribed before the activity is built, so events posted at startup are captured too.
        subscription = EventBus.INSTANCE.getPublisher().subscribe(events::add);
    }

    @After
    public void clear() {
        // Disposing keeps later tests' events from landing here; clearing the property matters
        // because system properties are JVM-wide and would carry over to the next test.
        subscription.dispose();
        System.clearProperty(DiscoveryManager.DEVICES_PROPERTY);
    }

    private static void idle() {
        // Advances the main looper's fake clock by one second, running every task due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static MainActivity start(String devices) {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, devices);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work that startup posted to the main looper run before any view is read.
        idle();
        return activity;
    }

    private static View listView(MainActivity activity) {
        // The device list fragment is found by the listDevices id, and the RecyclerView inside its
        // view carries the same id.
        return activity.getSupportFragmentManager().findFragmentById(R.id.listDevices).requireView();
    }

    private static List<String> names(MainActivity activity) {
        RecyclerView list = listView(activity).findViewById(R.id.listDevices);
        List<String> names = new ArrayList<>();
        // Only rows currently laid out are children, so every test device must fit on screen to be
        // seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.device_name_txt)).getText().toString());
        }
        // Sorted so the order of discovery does not affect the comparison.
        Collections.sort(names);
        return names;
    }

    private static void tap(MainActivity activity, String name) {
        RecyclerView list = listView(activity).findViewById(R.id.listDevices);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.device_name_txt)).getText().toString().equals(name)) {
                row.performClick();
                idle();
                return;
            }
        }
        // A missing name fails the test here rather than later as a null.
        throw new AssertionError(name + " is not in the list");
    }

    private static String status(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.deviceTxt)).getText().toString();
    }

    @Test
    public void theListShowsTheSpeakersFound() {
        MainActivity activity = start(KITCHEN + ";" + TV + ";" + BEDROOM);

        // TV is dropped while Bedroom, with no installedApps, is kept; the result is in sorted
        // order.
        assertEquals(Arrays.asList("Bedroom", "Kitchen"), names(activity));
    }

    @Test
    public void noSpeakerFoundPostsDeviceNotDetected() {
        MainActivity activity = start(TV);

        // With only the TV found, both events are posted and the empty-list text is shown.
        assertTrue(events.stream().anyMatch(e -> e instanceof DeviceNotDetectedEvent));
        assertTrue(events.stream().anyMatch(e -> e instanceof NotFilterDevicesListEvent));
        assertEquals(View.VISIBLE, listView(activity).findViewById(R.id.nodevice_txt).getVisibility());
    }

    @Test
    public void aSelectedSpeakerConnectsAndDisconnects() {
        MainActivity activity = start(KITCHEN);
        // Log and counter baselines are taken before the tap, so only the effects of this
        // connection are measured; skip drops the earlier log lines.
        int interstitials = ShadowLog.getLogsForTag("AdsManager").size();
        int reviewSteps = reviewSteps(activity);

        tap(activity, "Kitchen");
        assertEquals("Kitchen", status(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iconDeviceConnect).getVisibility());
        // the connection shows the after-connection interstitial and counts a review step
        assertTrue(ShadowLog.getLogsForTag("AdsManager").stream().skip(interstitials)
                .anyMatch(log -> log.msg.contains("show interstitial")));
        // The review_quest counter rises by exactly one per connection.
        assertEquals(reviewSteps + 1, reviewSteps(activity));

        // the status bar opens the list again; tapping the connected speaker disconnects it
        activity.findViewById(R.id.deviceStatusView).performClick();
        idle();
        tap(activity, "Kitchen");
        assertEquals(activity.getString(R.string.device_not_connect), status(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.iconDeviceConnect).getVisibility());
    }

    @Test
    public void aSecondSpeakerReplacesTheFirst() {
        MainActivity activity = start(KITCHEN + ";" + OFFICE);
        tap(activity, "Kitchen");

        activity.findViewById(R.id.deviceStatusView).performClick();
        idle();
        tap(activity, "Office");
        assertEquals("Office", status(activity));
        for (ConnectableDevice device : activity.getViewModel().getSoundTouchDevices()) {
            // Checks every discovered speaker: it must be connected exactly when it is Office,
            // with its name as the failure message.
            assertEquals(device.getFriendlyName(), device.getFriendlyName().equals("Office"), device.isConnected());
        }

        // Tapping the connected Office again disconnects it, leaving no device connected.
        tap(activity, "Office");
        assertEquals(activity.getString(R.string.device_not_connect), status(activity));
        assertFalse(activity.getViewModel().getSoundTouchDevices().stream().anyMatch(ConnectableDevice::isConnected));
    }

    private static int reviewSteps(MainActivity activity) {
        // Reads the stored review_quest count, which is 0 when never written.
        return DpUtils.getPreferences(activity).getInt("review_count_review_quest", 0);
    }

    @Test
    public void aSpeakerWithoutTheAppPromptsTheInstall() {
        MainActivity activity = start(BEDROOM);

        tap(activity, "Bedroom");
        // Tapping a speaker without the app starts a view intent instead of connecting, and no
        // not-detected event follows.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.device_not_connect), status(activity));
        assertFalse(events.stream().anyMatch(e -> e instanceof DeviceNotDetectedEvent));
    }
}
