/*
 * Card payload bean holding only a bizId and a url string.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

@Keep
public class SecretCardMsgBean {
    public String bizId;
    public String url;
}
