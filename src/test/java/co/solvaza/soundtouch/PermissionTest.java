/*
 * Drives a permission request from end to end. A PermissionRequest posted through
 * DpUtils.postEvent is delivered on the main looper to the running activity. That activity asks
 * the platform for the listed permissions, and the result later passed to
 * onRequestPermissionsResult becomes one boolean for the request's callback. Each test collects
 * the callback's answers in a list, so both the number of calls and their values can be checked.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import co.solvaza.library.managers.PermissionRequest;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.settings.SettingsActivity;
import kotlin.Unit;
import unnamed.DpUtils;

/** Job 16: a PermissionRequest posted on the bus is asked by the running activity, and its callback gets the answer. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void busRequestReachesActivityAndCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE explicitly; each call appends exactly one answer.
        DpUtils.postEvent(new PermissionRequest(Collections.singletonList(Manifest.permission.RECORD_AUDIO),
                granted -> { answers.add(granted); return Unit.INSTANCE; }));
        // The event reaches the activity through the main looper, so the looper must be drained
        // before the activity's request can be read back from its shadow.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // The shadow only records requests and never answers them. The test plays the user's grant
        // by calling the result method with the recorded request code and one GRANTED per
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Collections.singletonList(true), answers);
    }

    @Test
    public void onlyTheVisibleActivityAsksAndAnInterruptedRequestIsNoGrant() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Main is paused and stopped but not destroyed, so it is still alive when the event
        // arrives; only the started settings screen is expected to ask.
        main.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        DpUtils.postEvent(new PermissionRequest(Collections.singletonList(Manifest.permission.RECORD_AUDIO),
                granted -> { answers.add(granted); return Unit.INSTANCE; }));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(main.get()).getLastRequestedPermission());
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        // Empty arrays are what the platform passes when a request is interrupted; the callback
        // must then get false rather than never being called.
        settings.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertEquals(Collections.singletonList(false), answers);
    }
}
