package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.IMPushInfo;
import com.cydetec.sdk.im.itf.IMPushListener;

/** Offline push: the push token info the server should use, and listeners for pushed IM payloads. */
public interface IPushProxy {
    void registerIMPushListener(IMPushListener imPushListener);

    void unregisterIMPushListener(IMPushListener imPushListener);

    void setIMPushInfo(IMPushInfo imPushInfo);
}
