/*
 * Room entity linking a tag to a user ucId, keyed on the pair so a given ucId appears at most once
 * per tag.
 */
package com.cydetec.sdk.chatui.component.contacts.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.meituan.robust.ChangeQuickRedirect;

@Entity(primaryKeys = {"tagId", "ucId"})
public class FollowMember {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Room ignores this convenience constructor and builds rows through the no-argument one and
    // the setters.
    @Ignore
    public FollowMember(int tagId, String ucId) {
        this.tagId = tagId;
        this.ucId = ucId;
    }

    public FollowMember() {
    }

    private int tagId;

    // Marked non-null because it is part of the composite primary key, yet the no-argument
    // constructor leaves it null until setUcId is called.
    @NonNull
    private String ucId;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getUcId() {
        return ucId;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

}
