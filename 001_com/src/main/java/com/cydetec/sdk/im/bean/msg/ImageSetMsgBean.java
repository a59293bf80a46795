/*
 * Payload bean holding a bizId and an array of image strings.
 */
package com.cydetec.sdk.im.bean.msg;

import androidx.annotation.Keep;

@Keep
public class ImageSetMsgBean {
    public String bizId;
    public String[] images;
}
