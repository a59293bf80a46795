package com.cydetec.sdk.chatui.conv.chat.emoticon;

/**
 * A tab of the emoticon panel: which set it opens (emotionType: -1 emoji, 0 my favourites, -4
 * the built-in stickers, a positive id for a downloaded set), its cover and where its first page
 * starts in the panel.
 */
public class EmoticonTabBean {
    public int emotionType;
    public String coverUrl;
    public int pageStartIndex;
}
