package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.im.net.response.BaseResponseInfo;

/** Answer of binding a phone number to a user. */
public class BindPhoneResponse extends BaseResponseInfo {
    public String phone;
}
