package com.cydetec.sdk.chatui.conv.chat.event;

/** Posted (sticky) on the chat UI's event bus to close the open search pages. */
public class CancelSearchEvent {
}
