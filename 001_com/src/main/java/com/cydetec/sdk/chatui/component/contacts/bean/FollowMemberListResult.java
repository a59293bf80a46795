package com.cydetec.sdk.chatui.component.contacts.bean;

import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;

/** One page of the users carrying a follow tag. */
public class FollowMemberListResult {
    public int total;
    public List<ShortUserInfo> list;
}
