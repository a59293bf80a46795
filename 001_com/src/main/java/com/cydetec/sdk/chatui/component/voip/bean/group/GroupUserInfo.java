package com.cydetec.sdk.chatui.component.voip.bean.group;

/** A member of a group call as the call record lists it. */
public class GroupUserInfo {
    public String ucid;
    public String name;
    public String avatar;
}
