/*
 * Room entity for one contact group, keyed by groupId, holding its name, member count, category
 * label and system-category flag. The member id list has no column type of its own: setMembers and
 * the list constructor serialize it to a JSON string in members, and getMembers parses that string
 * back on every call.
 */
package com.cydetec.sdk.chatui.component.contacts.db.table;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.reflect.TypeToken;
import com.cydetec.sdk.chatui.util.JsonUtil;

import java.util.List;

/**
 * 联系人分组
 */
@Entity
public class ContractGroup {

    /**
     * Room needs a non-null primary key, so groupId must be set before the row is inserted.
     */
    @PrimaryKey
    @NonNull
    private String groupId;//分组id

    private String groupName;//分组名称

    /**
     * Stored as given; nothing in this class keeps it equal to the size of the members list.
     */
    private int memberCount;//组内成员数量

    private String groupCategoryName;//分组标签名称

    private boolean isSystemGroupCategory;//是否 是系统分组标签

    /**
     * Holds JSON text of the member ids, not a list.
     */
    public String members;//分组成员

    public String getGroupCategoryName() {
        return groupCategoryName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean getIsSystemGroupCategory() {
        return isSystemGroupCategory;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public List<String> getMembers() {
        // Parses a fresh list on each call; a null or empty string gives null rather than an empty
        // list, so callers must check for null.
        return !TextUtils.isEmpty(members) ? JsonUtil.fromJson(members, new TypeToken<List<String>>() {
        }.getType()) : null;
    }

    public ContractGroup() {
    }

    @Ignore
    public ContractGroup(String groupId, String groupName, int memberCount,
                         String groupCategoryName, boolean isSystemGroupCategory,
                         List<String> lsMemberIds) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.memberCount = memberCount;
        this.groupCategoryName = groupCategoryName;
        this.isSystemGroupCategory = isSystemGroupCategory;
        members = JsonUtil.toJson(lsMemberIds);
    }

    public void setGroupCategoryName(String groupCategoryName) {
        this.groupCategoryName = groupCategoryName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsSystemGroupCategory(boolean isSystemGroupCategory) {
        this.isSystemGroupCategory = isSystemGroupCategory;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Overwrites the whole JSON string; adding one id means passing the full list again.
     */
    public void setMembers(List<String> lsUcids) {
        members = JsonUtil.toJson(lsUcids);
    }

}
