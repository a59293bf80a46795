package com.cydetec.sdk.chatui.component.voip.bean;

/** BizSrcBean as the call support side sends it: app_data is a JSON string. */
public class SupportBizSrcBean {
    public String port;
    public String app_data;
}
