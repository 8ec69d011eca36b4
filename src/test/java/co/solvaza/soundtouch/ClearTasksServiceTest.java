/*
 * Builds MainActivity, takes the service intent it started, and builds the service from that
 * intent. It then brings billing, a speaker connection and the file server up through the view
 * model, and checks that onTaskRemoved takes all three down. The assertSame checks show the
 * service holds the same instances as the app and the view model.
 */
package co.solvaza.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.connectsdk.device.ConnectableDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import co.solvaza.soundtouch.services.ClearTasksService;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.MainViewModel;

/** Job 15: when the app's task is removed, ClearTasksService closes billing, the file server and the speaker. */
@RunWith(RobolectricTestRunner.class)
public class ClearTasksServiceTest {

    @Test
    public void removingTheTaskClosesBillingStopsTheServerAndDisconnectsTheSpeaker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyApplication app = (MyApplication) activity.getApplication();
        // MainActivity starts the service; it gets the app's singletons
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClearTasksService.class.getName(), started.getComponent().getClassName());
        ClearTasksService service = Robolectric.buildService(ClearTasksService.class, started).create().get();
        assertSame(app.billingClientManager, service.billingClientManager);

        // the state the app reaches: billing connected at start, a speaker joined, the file server up
        MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        assertSame(viewModel.httpServer, service.myHTTPD);
        ConnectableDevice speaker = new ConnectableDevice("Kitchen", "Speaker 10", "Maker", "speaker.local",
                Collections.<String>emptyList());
        viewModel.joinDevice(speaker);
        // Runs the main-looper work queued by joinDevice, so the connection is in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.httpServer.start();
        assertTrue(service.billingClientManager.billingClient.isReady());
        assertSame(speaker, service.deviceManager.getConnectedDevice());
        assertTrue(service.myHTTPD.isRunning());

        // Called with an empty Intent; the checks below read only the billing client, the server
        // and the device manager.
        service.onTaskRemoved(new Intent());

        // Each of the three running states from above must now be reversed, and the manager must
        // forget the device.
        assertFalse(service.billingClientManager.billingClient.isReady());
        assertFalse(service.myHTTPD.isRunning());
        assertFalse(speaker.isConnected());
        assertNull(service.deviceManager.getConnectedDevice());
    }
}
