package com.cydetec.sdk.chatui.conv.bean;

/** A saved (favourite) emoticon: its id, the picture's url and size. */
public class GifEmoticonManageBean {
    public long id;
    public String url;
    public int width;
    public int height;
}
