package com.cydetec.sdk.chatui.util;

import android.content.Context;

import com.cydetec.sdk.im.db.table.Msg;

/** The one-line text of a message for the conversation list and notifications. */
public interface MsgDescriptionHandler {
    String getMsgDescription(Context context, Msg msg);
}
