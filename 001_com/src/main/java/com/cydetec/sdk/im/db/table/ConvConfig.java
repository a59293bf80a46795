/*
 * Room entity that stores, for each conversation, a common config object, a group config object
 * and a modifyTime, keyed by convId. Room builds instances with the no-argument constructor and
 * the setters, while the @Ignore constructor serves other callers.
 */
package com.cydetec.sdk.im.db.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.cydetec.sdk.im.net.response.ConvConfigInfo;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.meituan.robust.ChangeQuickRedirect;

@Entity
public class ConvConfig {
    /**
     * Static, so Room does not store it as a column.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * There is one config row per conversation; ConvConfigDao.getConvConfig reads it, and a
     * REPLACE insert overwrites it whole.
     */
    @PrimaryKey
    private long convId;

    /**
     * Either config object may be null, since nothing here requires both to be set.
     */
    private ConvConfigInfo commonConvConfig;

    private GroupConvConfig groupConvConfig;

    private long modifyTime;

    @Ignore
    public ConvConfig(long convId, ConvConfigInfo commonConvConfig, GroupConvConfig groupConvConfig, long modifyTime) {
        this.convId = convId;
        this.commonConvConfig = commonConvConfig;
        this.groupConvConfig = groupConvConfig;
        this.modifyTime = modifyTime;
    }

    public ConvConfig(){
        //for room
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public ConvConfigInfo getCommonConvConfig() {
        return commonConvConfig;
    }

    public void setCommonConvConfig(ConvConfigInfo commonConvConfig) {
        this.commonConvConfig = commonConvConfig;
    }

    public GroupConvConfig getGroupConvConfig() {
        return groupConvConfig;
    }

    public void setGroupConvConfig(GroupConvConfig groupConvConfig) {
        this.groupConvConfig = groupConvConfig;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
