// Stand-in for ConnectSDK (com.connectsdk, not served): a discovered speaker. connect()/disconnect() report
// ready/disconnected to its listeners on the main thread; its one service is the DLNAService speaker
// stand-in (MediaPlayer + MediaControl). isInstalled() (not in ConnectSDK; the app asks it) says whether an
// app that DIALService.registerApp named is among the apps the discovery setting lists for this speaker.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String friendlyName;
    private final String modelName;
    private final String manufacturer;
    private final String ipAddress;
    private final List<String> installedApps;
    private final DLNAService service = new DLNAService();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    public ConnectableDevice(String friendlyName, String modelName, String manufacturer, String ipAddress, List<String> installedApps) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.manufacturer = manufacturer;
        this.ipAddress = ipAddress;
        this.installedApps = new ArrayList<>(installedApps);
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isInstalled() {
        for (String app : DIALService.getRegisteredApps()) {
            if (installedApps.contains(app)) {
                return true;
            }
        }
        return false;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public <T> T getCapability(Class<T> capabilityClass) {
        return capabilityClass.isInstance(service) ? capabilityClass.cast(service) : null;
    }

    /**
     * Always ends with onDeviceReady on a later main-loop turn, and this stub never calls
     * onPairingRequired or onConnectionFailed, while ConnectSDK connects each service and can
     * report either.
     */
    public void connect() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onDeviceReady(ConnectableDevice.this);
                }
            }
        });
    }

    /**
     * connected is cleared at once on the calling thread, before any listener hears
     * onDeviceDisconnected.
     */
    public void disconnect() {
        connected = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectableDeviceListener listener : listeners) {
                    listener.onDeviceDisconnected(ConnectableDevice.this);
                }
            }
        });
    }
}
