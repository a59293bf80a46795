/*
 * Room entity holding one unsent draft per conversation (a message type, content, an attribute
 * string and a time), keyed by convId. Room builds it with the no-argument constructor and the
 * setters.
 */
package com.cydetec.sdk.im.db.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.meituan.robust.ChangeQuickRedirect;

@Entity
public class Draft {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Drafts are keyed by conversation alone, so saving a second draft for convId 5 through
     * BaseDao's REPLACE insert drops the first one.
     */
    @PrimaryKey
    private long convId;
    private int msgType;
    private String content;
    private String msgAttr;
    /**
     * A plain long that nothing here sets or checks, so callers supply its value.
     */
    private long time;

    @Ignore
    public Draft(long convId, int msgType, String content, String msgAttr, long time) {
        this.convId = convId;
        this.msgType = msgType;
        this.content = content;
        this.msgAttr = msgAttr;
        this.time = time;
    }

    public Draft() {
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgAttr() {
        return msgAttr;
    }

    public void setMsgAttr(String msgAttr) {
        this.msgAttr = msgAttr;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
