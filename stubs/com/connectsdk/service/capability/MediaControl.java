// Stand-in for ConnectSDK (com.connectsdk, not served): playback control of a speaker (position, stop).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    void stop(ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    /** Answers the playback position in milliseconds. */
    interface PositionListener extends ResponseListener<Long> {
    }
}
