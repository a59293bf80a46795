package com.cydetec.sdk.im.param;

/** Who signs in to the IM and with what: the app's IM credentials and the user's id and token. */
public class IMParam {
    public String appId;
    public String appKey;
    public String ucid;
    public String token;
    /** Server time minus local time in ms, when the host already knows it. */
    public long timeDifference;

    public IMParam() {
    }

    public IMParam(String appId, String appKey, String ucid, String token) {
        this.appId = appId;
        this.appKey = appKey;
        this.ucid = ucid;
        this.token = token;
    }
}
