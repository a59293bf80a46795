package com.cydetec.sdk.chatui.conv.bean;

/**
 * A block of an evaluation card (universal card eleven): its text, the scheme a tap on it opens,
 * and its state (0: not picked) with the colour and icon of each state.
 */
public class CardBlockItem {
    public String text;
    public String schema;
    public int status;
    public String text_default_color;
    public String text_focus_color;
    public String default_icon;
    public String focus_icon;
}
