/*
 * Event describing a contact group member change: either a single user with an operation type, or
 * an operation type with a map of selected users; whichever field the chosen constructor skips
 * stays null.
 */
package com.cydetec.sdk.chatui.component.contacts.group.event;

import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.Map;

public class ContactGroupMemberEvent {
    public ShortUserInfo userInfo;
    public int OperateType;
    public Map<String, ShortUserInfo> mSelectedUserMap;

    public ContactGroupMemberEvent(ShortUserInfo userInfo, int OperateType) {
        this.userInfo = userInfo;
        this.OperateType = OperateType;
    }

    /**
     * The raw Map is stored unchecked in a Map<String, ShortUserInfo> field, so its entries are
     * not type-checked here.
     */
    public ContactGroupMemberEvent(int OperateType, Map users) {
        this.OperateType = OperateType;
        this.mSelectedUserMap = users;
    }
}
