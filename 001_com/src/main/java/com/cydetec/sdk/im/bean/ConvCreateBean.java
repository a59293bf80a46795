package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.im.net.response.BaseResponseInfo;

/** Result of creating a conversation: the server's answer and the conversation as stored. */
public class ConvCreateBean extends BaseResponseInfo {
    public ConvBean convBean;
    /** Whether the conversation existed before (a one-to-one conversation is created only once). */
    public boolean isExist;
}
