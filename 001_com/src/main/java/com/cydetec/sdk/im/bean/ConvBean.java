package com.cydetec.sdk.im.bean;

import androidx.room.Ignore;
import androidx.room.Relation;

import com.cydetec.sdk.im.db.table.ConvMember;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;
import java.util.Map;

/**
 * A conversation as the conversation list and the chat show it: the columns of its Conv row and
 * its members (Room fills both from ConvDao.getConvBeans*); the IM core adds the members'
 * profiles it knows.
 */
public class ConvBean {
    public long convId;
    public int convType;
    public String convTitle;
    public String convSubTitle;
    public String convAvatar;
    public long readedMsgId;
    public long latestMsgId;
    public long createTime;
    public long modifyTime;
    public int memberCount;
    public String creator;
    public String admin;
    public int hidden;
    public int disturbStatus;
    public int unreadMsgCount;
    public Msg latestMsg;
    public int atStatus;
    public int stickyTopStatus;
    public String categories;
    public String convAttr;

    @Relation(parentColumn = "convId", entityColumn = "convId")
    public List<ConvMember> members;

    /** Profiles of the members, by ucid (filled from the User table). */
    @Ignore
    public Map<String, ShortUserInfo> userInfos;

    /** The other member of a one-to-one conversation (null for groups). */
    @Ignore
    public ShortUserInfo peer;
}
