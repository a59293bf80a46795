package com.cydetec.sdk.chatui.component.voip.bean;

/** Business data a call carries to the call screen: the house card and the house report (JSON, see VoiceCallCardViewHandler). */
public class BizDataBean {
    public String house_info;
    public String house_profile;
}
