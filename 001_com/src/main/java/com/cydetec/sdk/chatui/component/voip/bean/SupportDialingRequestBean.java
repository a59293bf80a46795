package com.cydetec.sdk.chatui.component.voip.bean;

/** A call request as the call support side sends it; DialingRequestBean is made from it. */
public class SupportDialingRequestBean extends BaseDialingRequestBean {
    public SupportBizSrcBean biz_src;
}
