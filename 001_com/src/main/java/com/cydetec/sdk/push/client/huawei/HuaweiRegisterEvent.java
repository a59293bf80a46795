package com.cydetec.sdk.push.client.huawei;

/** Posted on the default EventBus when the Huawei push service gave this device its token. */
public class HuaweiRegisterEvent {
    public final String token;

    public HuaweiRegisterEvent(String token) {
        this.token = token;
    }
}
