package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

/**
 * Universal card thirteen: this version knows no model of its own for it, so it shows the common
 * fields (title, summary and up to two buttons) the way card four does.
 */
public class UniversalCardThirteenMsgHandler extends UniversalCardFourMsgHandler {
}
