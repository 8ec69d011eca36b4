// Stand-in for ConnectSDK (com.connectsdk, not served): base of a device's services, with the pairing types.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType {
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }
}
