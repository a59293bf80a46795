/*
 * Room table row for one follow tag, keyed by tagId. The id is not generated, so the caller must
 * supply it, and two rows with the same id conflict. Room builds rows through the no-argument
 * constructor and the setters. The three-argument constructor is marked @Ignore so Room does not
 * consider it.
 */
package com.cydetec.sdk.chatui.component.contacts.db.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A follow tag stored locally: its id, name and member count. */
@Entity
public class FollowTag {
    @PrimaryKey
    private int tagId;
    private String tag;
    private int count;

    public FollowTag() {
    }

    @Ignore
    public FollowTag(int tagId, String tag, int count) {
        this.tagId = tagId;
        this.tag = tag;
        this.count = count;
    }

    public int getTagId() { return tagId; }
    public void setTagId(int tagId) { this.tagId = tagId; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
