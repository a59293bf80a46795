/*
 * Room entity keeping a status code and a ucId per conversation and message; it has only plain
 * accessors.
 */
package com.cydetec.sdk.im.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Rows may share a convid or a msgid, but two rows with both equal collide on the key.
 */
@Entity(primaryKeys = {"convid", "msgid"})
public class TrackMsgReadRecord {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long convid;
    @NonNull
    private long msgid;
    private int status;
    // Room makes this a NOT NULL column, so set ucId before inserting.
    @NonNull
    private String ucId;

    public long getConvid() {
        return convid;
    }

    public void setConvid(long convid) {
        this.convid = convid;
    }

    public long getMsgid() {
        return msgid;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    @NonNull
    public String getUcId() {
        return ucId;
    }

    public void setUcId(@NonNull String ucId) {
        this.ucId = ucId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
