package com.cydetec.sdk.chatui.conv.bean;

/**
 * An emoticon of the emoticon panel: its id, the picture's url and size. pId says which kind of
 * cell it is (0, 1: the user's saved emoticons; -1: an emoji, its text in name; -2: delete;
 * -3: add; -4: a third-party pack; others: a pack of the app).
 */
public class GifEmoticonManageBean {
    public long id;
    public int pId;
    public String name;
    public String url;
    public int width;
    public int height;
}
