package com.cydetec.sdk.chatui.conv.chat.chatintent;

import java.io.Serializable;
import java.util.HashMap;

/** What the page that opened a chat passed along (source page, business data), handed on to the message click handlers. */
public class ConvInfoExtras implements Serializable {
    public String source;
    public HashMap<String, String> extras;
}
