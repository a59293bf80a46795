/*
 * Room entity for one conversation row, keyed by convId, holding its title, avatar, read and
 * latest message ids, counts, status flags and latest message. Room builds rows through the public
 * no-argument constructor and fills the private fields through the matching setters, so each
 * getter/setter pair must keep its name and type. The @Ignore constructor is for callers that have
 * every value at hand. ConvDao filters on hidden, convType, disturbStatus and convTitle and sorts
 * on modifyTime.
 */
package com.cydetec.sdk.im.db.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.meituan.robust.ChangeQuickRedirect;

@Entity
public class Conv {
    /**
     * Being static, this field is not a column; Room maps only instance fields.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * There is one row per conversation id; inserting a Conv with an existing convId through
     * BaseDao replaces the whole row, including fields left at their defaults.
     */
    @PrimaryKey
    private long convId;
    private int convType;
    /**
     * searchConvByName runs a substring LIKE on this column, so a null title never matches.
     */
    private String convTitle;
    private String convSubTitle;
    private String convAvatar;
    private long readedMsgId;
    private long latestMsgId;
    private long createTime;
    /**
     * getConvsByConvTypeAndDisplayType sorts on this value, largest first.
     */
    private long modifyTime;
    private int memberCount;
    private String creator;
    private String admin;
    /**
     * Every ConvDao list query compares this column with its displayType argument by exact
     * equality.
     */
    private int hidden;
    /**
     * 免打扰标识
     */
    private int disturbStatus;

    private int unreadMsgCount;

    /**
     * Held alongside latestMsgId; the two setters change each one independently, so callers must
     * keep them in step.
     */
    private Msg latestMsg;

    private int atStatus;
    private int stickyTopStatus;

    private String categories;

    private String convAttr;

    /**
     * Room skips this constructor. The argument order must match exactly, because readedMsgId,
     * latestMsgId, createTime and modifyTime are four longs in a row, and swapping two of them
     * still compiles.
     */
    @Ignore
    public Conv(long convId, int convType, String convTitle, String convSubTitle, String convAvatar, long readedMsgId,
                long latestMsgId, long createTime, long modifyTime, int memberCount, String creator, String admin, int hidden,
                int disturbStatus, int unreadMsgCount, Msg latestMsg, int atStatus, int stickyTopStatus, String categories, String convAttr) {
        this.convId = convId;
        this.convType = convType;
        this.convTitle = convTitle;
        this.convSubTitle = convSubTitle;
        this.convAvatar = convAvatar;
        this.readedMsgId = readedMsgId;
        this.latestMsgId = latestMsgId;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.memberCount = memberCount;
        this.creator = creator;
        this.admin = admin;
        this.hidden = hidden;
        this.disturbStatus = disturbStatus;
        this.unreadMsgCount = unreadMsgCount;
        this.latestMsg = latestMsg;
        this.atStatus = atStatus;
        this.stickyTopStatus = stickyTopStatus;
        this.categories = categories;
        this.convAttr = convAttr;
    }

    /**
     * This is the constructor Room uses; every field starts at 0 or null until Room calls the
     * setters.
     */
    public Conv() {
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getConvType() {
        return convType;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public String getConvTitle() {
        return convTitle;
    }

    public void setConvTitle(String convTitle) {
        this.convTitle = convTitle;
    }

    public String getConvSubTitle() {
        return convSubTitle;
    }

    public void setConvSubTitle(String convSubTitle) {
        this.convSubTitle = convSubTitle;
    }

    public String getConvAvatar() {
        return convAvatar;
    }

    public void setConvAvatar(String convAvatar) {
        this.convAvatar = convAvatar;
    }

    public long getReadedMsgId() {
        return readedMsgId;
    }

    public void setReadedMsgId(long readedMsgId) {
        this.readedMsgId = readedMsgId;
    }

    public long getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(long latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public int getDisturbStatus() {
        return disturbStatus;
    }

    public void setDisturbStatus(int disturbStatus) {
        this.disturbStatus = disturbStatus;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /**
     * No check is made here, so a negative or stale count is stored exactly as given.
     */
    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public Msg getLatestMsg() {
        return latestMsg;
    }

    public void setLatestMsg(Msg latestMsg) {
        this.latestMsg = latestMsg;
    }

    public int getAtStatus() {
        return atStatus;
    }

    public void setAtStatus(int atStatus) {
        this.atStatus = atStatus;
    }

    public int getStickyTopStatus() {
        return stickyTopStatus;
    }

    public void setStickyTopStatus(int stickyTopStatus) {
        this.stickyTopStatus = stickyTopStatus;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getConvAttr() {
        return convAttr;
    }

    public void setConvAttr(String convAttr) {
        this.convAttr = convAttr;
    }
}
