/*
 * Card payload bean with no renamed fields, so any name-based mapping uses the field names as
 * written, for example supportRichText.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

@Keep
public class PublicCardMsgBean {
    public String[] images;
    public String content;
    public String url;
    public int mode;
    public String scheme;
    public String title;
    public String bizId;
    public boolean supportRichText;
}
