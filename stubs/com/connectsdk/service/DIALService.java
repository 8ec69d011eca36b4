// Stand-in for ConnectSDK (com.connectsdk, not served): DIAL app registration. registerApp names the app
// whose presence on a speaker ConnectableDevice.isInstalled() reports.
package com.connectsdk.service;

import java.util.ArrayList;
import java.util.List;

public class DIALService extends DeviceService {
    private static final List<String> registeredApps = new ArrayList<>();

    public static void registerApp(String appId) {
        if (!registeredApps.contains(appId)) {
            registeredApps.add(appId);
        }
    }

    public static List<String> getRegisteredApps() {
        return registeredApps;
    }
}
