package com.cydetec.sdk.im.bean;

/** What the push SDK told about this device: which push channel and its token. */
public class IMPushInfo {
    public String pushChannel;
    public String pushToken;
    /** The payload of a push that belongs to the IM, when this info carries one. */
    public String payload;

    public IMPushInfo() {
    }

    public IMPushInfo(String pushChannel, String pushToken) {
        this.pushChannel = pushChannel;
        this.pushToken = pushToken;
    }
}
