package com.cydetec.sdk.chatui.component.contacts.bean;

/** A follow tag as the server lists it: its id, name and how many users carry it. */
public class FollowTagInfo {
    public int tagId;
    public String tag;
    public int count;
}
