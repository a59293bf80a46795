package com.cydetec.sdk.chatui.component.contacts.bean;

import java.util.List;

/** Answer of the follow tag list. */
public class FollowTagListResult {
    public List<FollowTagInfo> list;
}
