// Stand-in for ConnectSDK (com.connectsdk, not served): a speaker's volume (0 to 1).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    void setVolume(float volume, ResponseListener<Object> listener);
}
