package com.cydetec.sdk.chatui.conv.net.response;

/** Chat settings the server may change at any time; the chat's look (theme) is one of them. */
public class ChatFunctionTimelyConfig {
    public ChatTheme chat_theme;

    /** The chat page's look: avatar frames drawn over the users' avatars. */
    public static class ChatTheme {
        public String left_avatar_frame;
        public String right_avatar_frame;
    }
}
