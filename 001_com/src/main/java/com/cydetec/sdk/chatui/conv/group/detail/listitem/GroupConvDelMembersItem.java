/*
 * Holds one row of a member-removal list: a member's short user info, the group config, and a
 * selection flag that starts false.
 */
package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import androidx.annotation.NonNull;

import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

public class GroupConvDelMembersItem {

    @NonNull
    public ShortUserInfo userInfo;
    public GroupConvConfig mGroupConvConfig;

    public GroupConvDelMembersItem(GroupConvConfig groupConvConfig, @NonNull ShortUserInfo userInfo) {
        this.userInfo = userInfo;
        this.mGroupConvConfig = groupConvConfig;
    }

    public boolean isSelected;
    /**
     * Starts true, unlike isSelected.
     */
    public boolean isFileterShowing = true;
}
