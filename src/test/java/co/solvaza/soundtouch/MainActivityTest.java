/*
 * Builds MainActivity under Robolectric, runs the startup work posted to the main looper, then
 * checks the application class, the "Not connected" label with both device icons gone, and that
 * five buttons are shown.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import co.solvaza.soundtouch.views.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Job 1: the app starts on its main screen, not connected, with its buttons. */
    @Test
    public void mainScreenShowsNotConnectedAndItsButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Startup work posted to the main looper runs here, before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getApplication() instanceof MyApplication);
        TextView deviceTxt = activity.findViewById(R.id.deviceTxt);
        assertEquals("Not connected", deviceTxt.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iconDeviceConnect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iconDeviceOnline).getVisibility());
        for (int id : new int[] {R.id.liveMicBtn, R.id.recorderBtn, R.id.myMusicBtn, R.id.settingBtn, ViewIds.dsBtn}) {
            // isShown also needs every ancestor to be visible; the resource entry name is the
            // assertion message, so a failure names the button.
            assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).isShown());
        }
    }
}
