package com.cydetec.sdk.push.param;

/** How the push SDK is set up: the app it pushes for, the device, and whether it talks to the test servers. */
public class PushParam {
    public String appId;
    public String appKey;
    public String deviceId;
    public boolean isDebug;
}
