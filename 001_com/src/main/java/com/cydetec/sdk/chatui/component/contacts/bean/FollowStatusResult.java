package com.cydetec.sdk.chatui.component.contacts.bean;

import java.util.Map;

/** Whether the signed-in user follows each asked user, by ucid. */
public class FollowStatusResult {
    public Map<String, Boolean> follow;
}
