package com.cydetec.sdk.chatui.conv.chat.event;

import com.cydetec.sdk.chatui.conv.bean.MsgKernelElement;

/** Puts text into the chat's input box (appended or replacing what is there), from a tap on a link. */
public class SendTextToInputBoxEvent {
    public final MsgKernelElement element;
    public final boolean appendMode;

    public SendTextToInputBoxEvent(MsgKernelElement element, boolean appendMode) {
        this.element = element;
        this.appendMode = appendMode;
    }
}
