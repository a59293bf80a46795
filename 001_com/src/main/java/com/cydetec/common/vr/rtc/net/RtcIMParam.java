package com.cydetec.common.vr.rtc.net;

/**
 * Who talks to the RTC signalling service and where: the RTC app's id and key, the user (ucid) and
 * the user's token, the clock difference to the server (ms), the server environment and whether
 * requests are logged (debug environment).
 */
public class RtcIMParam {
    public String appId;
    public String appKey;
    public String ucid;
    public String token;
    public long timeDifference;
    public int serverEnv;
    public boolean isDebugEnv;
}
