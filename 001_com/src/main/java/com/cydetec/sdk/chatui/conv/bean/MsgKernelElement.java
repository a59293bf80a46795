package com.cydetec.sdk.chatui.conv.bean;

/** The core of a message a link hands to the input box: its type, text and attributes. */
public class MsgKernelElement {
    public int msgType;
    public String msgContent;
    public String msgAttr;

    public MsgKernelElement(int msgType, String msgContent, String msgAttr) {
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.msgAttr = msgAttr;
    }
}
