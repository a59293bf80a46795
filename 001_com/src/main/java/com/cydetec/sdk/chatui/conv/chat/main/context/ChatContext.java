/*
 * Holds what the chat rows read from one place: the conversation and the theme, which the page
 * sets, and a ChatState that is created with this object and kept for its whole life.
 */
package com.cydetec.sdk.chatui.conv.chat.main.context;

import com.cydetec.sdk.chatui.conv.net.response.ChatFunctionTimelyConfig;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.im.bean.ConvBean;

/** The open conversation as the chat rows need it: the conversation, who I am, its state and theme. */
public class ChatContext {
    private ConvBean mConvBean;
    /**
     * Final, so callers always get the same ChatState and change it in place.
     */
    private final ChatState mChatState = new ChatState();
    private ChatFunctionTimelyConfig.ChatTheme mChatTheme;

    public ConvBean getConvBean() {
        return mConvBean;
    }

    public void setConvBean(ConvBean convBean) {
        mConvBean = convBean;
    }

    public String getMyUserId() {
        // Read from ChatUiSdk on every call, so it follows the current login. It is null when no
        // user info is set.
        return ChatUiSdk.getMyInfo() == null ? null : ChatUiSdk.getMyInfo().userId;
    }

    public ChatState getChatState() {
        return mChatState;
    }

    public ChatFunctionTimelyConfig.ChatTheme getChatTheme() {
        return mChatTheme;
    }

    public void setChatTheme(ChatFunctionTimelyConfig.ChatTheme chatTheme) {
        mChatTheme = chatTheme;
    }
}
