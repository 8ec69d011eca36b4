// Stand-in for ConnectSDK (com.connectsdk, not served): DiscoveryManager. Instead of searching the network
// (SSDP) it "finds" the speakers listed in the system property `soundtouch.devices` and reports each one
// to its listeners on the main thread, as the real one does.
//
// Setting: entries separated by ';', fields of an entry separated by '|', installed apps separated by ',':
//     friendlyName|modelName|manufacturer|ip|installedApps;friendlyName|modelName|...
// e.g. -Dsoundtouch.devices="Kitchen|SoundTouch 10|Bose Corporation|127.0.0.1|SoundTouchController"
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public static final String DEVICES_PROPERTY = "soundtouch.devices";

    public enum PairingLevel {
        OFF,
        ON
    }

    private static DiscoveryManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ConnectableDevice> allDevices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> discoveryListeners = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Class<?>> deviceServices = new HashMap<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean serviceIntegration;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager(context);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /**
     * Pairing level, service integration and registered services are only stored here, and nothing
     * in this stub reads them, so they change neither connecting nor what discovery looks for.
     */
    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void setServiceIntegration(boolean serviceIntegration) {
        this.serviceIntegration = serviceIntegration;
    }

    public void registerDeviceService(Class<?> deviceClass, Class<?> discoveryClass) {
        deviceServices.put(deviceClass, discoveryClass);
    }

    public void addListener(DiscoveryManagerListener listener) {
        discoveryListeners.add(listener);
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return allDevices;
    }

    /** Reads the setting and reports every speaker not known yet, on the main thread. */
    public void start() {
        // The setting is read when start() is called, so speakers added to it later appear only
        // after another start().
        final String setting = System.getProperty(DEVICES_PROPERTY, "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (String entry : setting.split(";")) {
                    if (entry.trim().isEmpty()) {
                        continue;
                    }
                    String[] fields = entry.trim().split("\\|", -1);
                    String friendlyName = fields[0];
                    String modelName = fields.length > 1 ? fields[1] : null;
                    String manufacturer = fields.length > 2 ? fields[2] : null;
                    String ip = fields.length > 3 ? fields[3] : null;
                    List<String> apps = new ArrayList<>();
                    if (fields.length > 4 && !fields[4].isEmpty()) {
                        apps.addAll(Arrays.asList(fields[4].split(",")));
                    }
                    // Speakers are keyed by ip and name, so another start() reports only new
                    // entries, and an entry without an ip is keyed "null/name".
                    String id = ip + "/" + friendlyName;
                    if (allDevices.containsKey(id)) {
                        continue;
                    }
                    ConnectableDevice device = new ConnectableDevice(friendlyName, modelName, manufacturer, ip, apps);
                    allDevices.put(id, device);
                    for (DiscoveryManagerListener listener : discoveryListeners) {
                        listener.onDeviceAdded(DiscoveryManager.this, device);
                    }
                }
            }
        });
    }
}
