package co.solvaza.soundtouch.services;

import android.content.Intent;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;

import unnamed.DeviceManager;
import unnamed.cg6;
import unnamed.jv;
import unnamed.kv;
import unnamed.om6;
import unnamed.Extensions;
import unnamed.BillingClientManager;
import unnamed.xv;
import unnamed.y15;
import unnamed.MyHTTPD;

public final class ClearTasksService extends Hilt_ClearTasksService {
    public MyHTTPD myHTTPD;

    public DeviceManager deviceManager;

    public BillingClientManager billingClientManager;

    @Override
    public void onTaskRemoved(Intent intent) {
        BillingClientManager billingClientManager2 = this.billingClientManager;
        if (billingClientManager2 == null) {
            om6.j("billingClientManager");
            throw null;
        }
        if (billingClientManager2 != null) {
            Log.d(billingClientManager2.TAG, "ON_DESTROY");
            jv billingClient = billingClientManager2.billingClient;
            if (billingClient == null) {
                om6.j("billingClient");
                throw null;
            }
            if (billingClient.a()) {
                Log.d(billingClientManager2.TAG, "BillingClient can only be used once -- closing connection");
                jv client = billingClientManager2.billingClient;
                if (client == null) {
                    om6.j("billingClient");
                    throw null;
                }
                // Close the billing service connection
                kv clientImpl = (kv) client;
                try {
                    clientImpl.d.a();
                    xv connection = clientImpl.h;
                    if (connection != null) {
                        synchronized (connection.a) {
                            connection.c = null;
                            connection.b = true;
                        }
                    }
                    if (clientImpl.h != null && clientImpl.g != null) {
                        y15.a("BillingClient", "Unbinding from service.");
                        clientImpl.f.unbindService(clientImpl.h);
                        clientImpl.h = null;
                    }
                    clientImpl.g = null;
                    ExecutorService executor = clientImpl.r;
                    if (executor != null) {
                        executor.shutdownNow();
                        clientImpl.r = null;
                    }
                } catch (Exception e) {
                    String message = String.valueOf(e);
                    // 48 is the length of the fixed prefix, so the builder never grows. A
                    // 20-character message gives a capacity of 68.
                    int capacity = message.length() + 48;
                    y15.b("BillingClient",
                            new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                            .toString());
                } finally {
                    // The state is set in finally, so the client counts as closed even when
                    // teardown throws.
                    clientImpl.a = 3;
                }
            }
            // Fresh empty lists are posted, so observers drop the old SKUs and purchases.
            billingClientManager2.skuDetailsList = new ArrayList<>();
            billingClientManager2.purchaseList = new ArrayList<>();
            billingClientManager2.skuDetailsLiveData.j(billingClientManager2.skuDetailsList);
            billingClientManager2.purchaseLiveData.j(billingClientManager2.purchaseList);
            StringBuilder builder = new StringBuilder().append("Billing status: ");
            jv currentClient = billingClientManager2.billingClient;
            if (currentClient == null) {
                om6.j("billingClient");
                throw null;
            }
            // The status is read after teardown, so the log shows the client's state once closing
            // has finished.
            String status = builder.append(currentClient.a()).toString();
            String tag = billingClientManager2.TAG;
            om6.d(tag, "TAG");
            Extensions.log(status, tag);
        }
        // Stop the HTTP server and all of its client connections
        cg6 server = this.myHTTPD;
        if (server == null) {
            om6.j("myHTTPD");
            throw null;
        }
        Objects.requireNonNull(server);
        try {
            cg6.g(server.c);
            cg6.g runner = (cg6.g) server.f;
            Objects.requireNonNull(runner);
            // Iterating a copy keeps the loop independent of runner.b while connections close.
            for (cg6.c handler : new ArrayList<>(runner.b)) {
                cg6.g(handler.a);
                cg6.g(handler.b);
            }
            Thread serverThread = server.e;
            if (serverThread != null) {
                // join blocks the calling thread until the server thread ends.
                serverThread.join();
            }
        } catch (Exception e) {
            // Failures are only logged, so device disconnection below still runs.
            cg6.k.log(Level.SEVERE, "Could not stop all connections", e);
        }
        DeviceManager deviceManager2 = this.deviceManager;
        if (deviceManager2 == null) {
            om6.j("deviceManager");
            throw null;
        }
        ConnectableDevice device = deviceManager2.device;
        if (device != null) {
            if (deviceManager2 == null) {
                om6.j("deviceManager");
                throw null;
            }
            if (device != null) {
                device.disconnect();
            }
            DeviceManager deviceManager3 = this.deviceManager;
            if (deviceManager3 == null) {
                om6.j("deviceManager");
                throw null;
            }
            // The device is cleared after disconnecting, and only when one was set.
            deviceManager3.setDevice((ConnectableDevice) null);
        }
        super.onTaskRemoved(intent);
    }

    // START_NOT_STICKY
    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // The system does not recreate this service after killing it.
        return 2;
    }
}
