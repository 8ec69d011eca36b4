/*
 * Service that, when the app's task is removed, shuts down billing, then the embedded HTTP server,
 * then the connected device, and only then calls the superclass. Its three collaborators are
 * public fields filled by injection in the generated base class's onCreate. If any of them is
 * still null when onTaskRemoved runs, an uninitialized-property exception is thrown and every
 * later teardown step is skipped. onStartCommand ignores its intent and returns START_NOT_STICKY,
 * so the system does not recreate the service after killing it.
 */
package co.solvaza.soundtouch.services;

import android.content.Intent;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.Objects;

import fi.iki.elonen.NanoHTTPD;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdManager;
import unnamed.DpUtils;
import unnamed.BillingManager;
import unnamed.MyHTTPD;

public final class ClearTasksService extends Hilt_ClearTasksService {
    public MyHTTPD myHTTPD;

    public AdManager deviceManager;

    public BillingManager billingClientManager;

    @Override
    public void onTaskRemoved(Intent intent) {
        BillingManager billingClientManager2 = this.billingClientManager;
        // Throws before any teardown if injection has not set the field, so the following non-null
        // check always holds.
        if (billingClientManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
            throw null;
        }
        if (billingClientManager2 != null) {
            Log.d(billingClientManager2.TAG, "ON_DESTROY");
            BillingClient billingClient = billingClientManager2.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // endConnection is called only when the client reports ready; a client that is not
            // ready is left as it is.
            if (billingClient.isReady()) {
                Log.d(billingClientManager2.TAG, "BillingClient can only be used once -- closing connection");
                BillingClient client = billingClientManager2.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Close the billing service connection
                client.endConnection();
            }
            // Fresh empty lists replace the old ones instead of clearing them, and posting them
            // tells observers there are no SKUs and no purchases.
            billingClientManager2.skuDetailsList = new ArrayList<>();
            billingClientManager2.purchases = new ArrayList<>();
            billingClientManager2.skuDetailsLiveData.postValue(billingClientManager2.skuDetailsList);
            billingClientManager2.purchasesLiveData.postValue(billingClientManager2.purchases);
            StringBuilder builder = new StringBuilder().append("Billing status: ");
            BillingClient currentClient = billingClientManager2.billingClient;
            if (currentClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // Reports the client's readiness as read after the close step above.
            String status = builder.append(currentClient.isReady()).toString();
            String tag = billingClientManager2.TAG;
            Intrinsics.checkNotNullExpressionValue(tag, "TAG");
            DpUtils.logDebug(status, tag);
        }
        // Stop the HTTP server and all of its client connections
        NanoHTTPD server = this.myHTTPD;
        if (server == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myHTTPD");
            throw null;
        }
        Objects.requireNonNull(server);
        // Closes the server socket and every client connection, then joins the server thread.
        // Failures are only logged, so device disconnection below still runs.
        server.stop();
        // Device teardown runs after the server stop, so a missing deviceManager throws here with
        // billing and the server already shut down.
        AdManager deviceManager = this.deviceManager;
        if (deviceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
        // Disconnects and clears the stored device only when one is connected; with none, the
        // manager is left untouched.
        ConnectableDevice device = deviceManager.getConnectedDevice();
        if (device != null) {
            if (deviceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
                throw null;
            }
            if (device != null) {
                device.disconnect();
            }
            deviceManager.setConnectedDevice(null);
        }
        // Reached only if every teardown step above finished without throwing.
        super.onTaskRemoved(intent);
    }

    // START_NOT_STICKY
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system neither restarts this service after killing it nor redelivers the intent.
        return START_NOT_STICKY;
    }
}
