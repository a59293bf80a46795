/*
 * Pairs a follow tag's id and name with its users. users is final and starts empty, so callers add
 * to that list instead of replacing it.
 */
package com.cydetec.sdk.chatui.component.contacts.bean;

import com.cydetec.sdk.chatui.component.contacts.db.table.FollowTag;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.ArrayList;
import java.util.List;

/** A follow tag with the users carrying it. */
public class FollowTagBean {
    public int tagId;
    public String tag;
    public final List<ShortUserInfo> users = new ArrayList<>();

    public FollowTagBean() {
    }

    /**
     * Copies only the id and name from the stored FollowTag, so users stays empty.
     */
    public FollowTagBean(FollowTag followTag) {
        this.tagId = followTag.getTagId();
        this.tag = followTag.getTag();
    }
}
