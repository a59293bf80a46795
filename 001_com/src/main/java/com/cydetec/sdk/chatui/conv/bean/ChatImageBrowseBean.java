package com.cydetec.sdk.chatui.conv.bean;

/** One picture of a chat's image browser: the message it came from, its thumbnail and its full picture. */
public class ChatImageBrowseBean {
    public long msgId;
    public String thumbUrl;
    public String url;

    public ChatImageBrowseBean() {
    }

    public ChatImageBrowseBean(long msgId, String thumbUrl, String url) {
        this.msgId = msgId;
        this.thumbUrl = thumbUrl;
        this.url = url;
    }
}
