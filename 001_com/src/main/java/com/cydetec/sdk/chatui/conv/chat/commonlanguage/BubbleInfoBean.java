package com.cydetec.sdk.chatui.conv.chat.commonlanguage;

/** A quick phrase (common language) shown as a bubble above the chat input: its text and what a tap sends. */
public class BubbleInfoBean {
    public String summary;
    public String content;
    public String action;
}
