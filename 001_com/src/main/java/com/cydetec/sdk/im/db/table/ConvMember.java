/*
 * Room entity that links a user id to a conversation id; the pair is the primary key, and ucId is
 * indexed for lookups by user.
 */
package com.cydetec.sdk.im.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.meituan.robust.ChangeQuickRedirect;

@Entity(primaryKeys = {"convId", "ucId"},indices = {@Index(value = {"ucId"})})
public class ConvMember {
    public static ChangeQuickRedirect changeQuickRedirect;

    private long convId;
    // Room requires non-null primary key columns, but the @Ignore constructor does not check its
    // argument, so a null ucId passed there cannot be stored.
    @NonNull
    private String ucId;

    @Ignore
    public ConvMember(long convId, String ucId) {
        this.convId = convId;
        this.ucId = ucId;
    }

    public ConvMember() {
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public String getUcId() {
        return ucId;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

}
