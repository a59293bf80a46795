package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import com.cydetec.sdk.chatui.util.MsgDescriptionHandler;

/** Row handlers a business module registers for its own message type (ChatUiSdk.registerMessageHandler). */
public interface IExternalMsgHandler {
    MsgItemHandler newRightMsgItemHandler(MsgHandlerParam msgHandlerParam);

    MsgItemHandler newLeftMsgItemHandler(MsgHandlerParam msgHandlerParam);

    MsgDescriptionHandler newMsgDescriptionHandler();
}
