package com.cydetec.sdk.im.bean;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.cydetec.sdk.im.db.table.Conv;
import com.cydetec.sdk.im.db.table.ConvMember;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;
import java.util.Map;

/**
 * A conversation with its members, as the conversation list shows it. Room fills convInfo and
 * members (ConvDao.getConvBeans*); the IM core adds the members' profiles it knows.
 */
public class ConvBean {
    @Embedded
    public Conv convInfo;

    @Relation(parentColumn = "convId", entityColumn = "convId")
    public List<ConvMember> members;

    /** Profiles of the members, by ucid (filled from the User table). */
    @Ignore
    public Map<String, ShortUserInfo> userInfos;

    /** The other member of a one-to-one conversation (null for groups). */
    @Ignore
    public ShortUserInfo peer;

    public long getConvId() {
        return convInfo == null ? 0 : convInfo.getConvId();
    }
}
