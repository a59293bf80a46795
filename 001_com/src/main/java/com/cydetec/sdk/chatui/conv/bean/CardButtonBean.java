package com.cydetec.sdk.chatui.conv.bean;

/** A button of a universal card: its text, colour and the scheme a tap opens. */
public class CardButtonBean {
    public String text;
    public String textColor;
    public String action;
}
