// Stand-in for ConnectSDK (com.connectsdk, not served): the error that device and discovery callbacks report.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    protected int code;

    public ServiceCommandError(int code, String desc) {
        super(desc);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
