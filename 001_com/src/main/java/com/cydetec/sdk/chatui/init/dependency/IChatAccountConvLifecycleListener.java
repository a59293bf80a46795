package com.cydetec.sdk.chatui.init.dependency;

import android.content.Context;

import com.cydetec.sdk.im.bean.ConvBean;

/** Hears the user enter and leave the chat page of an account (public account, service) conversation. */
public interface IChatAccountConvLifecycleListener {
    void onEnterAccountConv(Context context, ConvBean convBean);

    void onLeaveAccountConv(Context context, ConvBean convBean);
}
