package com.cydetec.sdk.chatui.conv.chat.emoticon;

/** Hears a tap on an emoticon tab: the panel turns to the tab's first page. */
public interface EmotionTabClickCallBack {
    void onEmotionTabClick(int pageStartIndex);
}
