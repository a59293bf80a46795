package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.bean.IMPushInfo;

/** Told of a push payload that belongs to the IM (an offline push tapped or passed through). */
public interface IMPushListener {
    void onIMPush(IMPushInfo pushInfo);
}
