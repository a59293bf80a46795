package com.cydetec.sdk.chatui.component.voip.bean;

import java.util.Map;

/** Where a call was started: the entry (port) and that page's data. */
public class BizSrcBean {
    public String port;
    public Map<String, Object> app_data;
}
