/*
 * Holds a page of attendee items parsed from JSON, with the items under the key list plus total
 * count and page fields, and defines the AttItem type for each attendee. A static ITEMS list is
 * also filled with 25 blank AttItem objects when the class loads, separate from any parsed
 * instance.
 */
package com.ke.attendees.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 出席人员uiItem
 */
public class AttendeesItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * An array of sample (dummy) items.
     */
    public static final List<AttItem> ITEMS = new ArrayList<AttItem>();
    private static final int COUNT = 25;

    static {
        // Add some sample items.
        for (int i = 1; i <= COUNT; i++) {
            // createDummyItem ignores position, so each of the 25 entries has zero numbers and
            // null strings.
            addItem(createDummyItem(i));
        }
    }

    /**
     * Appends to the one static ITEMS list; nothing in this class removes entries.
     */
    private static void addItem(AttItem item) {
        if ((PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 6124, new Class[]{AttItem.class}, Void.TYPE)).isSupported) {
            return;
        }
        ITEMS.add(item);
    }

    private static AttItem createDummyItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, null, changeQuickRedirect, true, 6125, new Class[]{Integer.TYPE}, AttItem.class);
        if (result.isSupported) {
            return (AttItem) result.result;
        }
        return new AttItem();
    }

    /**
     * Gson fills this from the JSON key list; it stays null when the key is absent.
     */
    @SerializedName("list")
    private List<AttItem> list;
    /**
     * Has no accessors here, so only reflection such as Gson can set or read totalCount and
     * totalPage.
     */
    private int totalCount;
    private int totalPage;

    public List<AttItem> getList() {
        return list;
    }

    public void setList(List<AttItem> list) {
        this.list = list;
    }

    /**
     * One attendee as parsed by Gson. Every field is private and read through its getter, with
     * numbers defaulting to 0 and strings to null when missing from the JSON.
     */
    public static class AttItem {
        public static ChangeQuickRedirect changeQuickRedirect;

        private long userId;
        private String nickname;
        private String avatar;
        private int label;
        private int onlineStatus;
        private int userPermission;
        /**
         * Stored as int, so a JSON number beyond the int range fails to parse and takes the whole
         * object with it.
         */
        private int lastHeartBeatTime;
        private String extInfo;//扩展参数，防止业务参数后续需要调整

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getUserPermission() {
            return userPermission;
        }

        public void setUserPermission(int userPermission) {
            this.userPermission = userPermission;
        }

        public int getLastHeartBeatTime() {
            return lastHeartBeatTime;
        }

        public void setLastHeartBeatTime(int lastHeartBeatTime) {
            this.lastHeartBeatTime = lastHeartBeatTime;
        }

        public String getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }
    }
}
