/*
 * Room entity for a chat message, one row per message keyed by the string id, with a composite
 * index on (convId, sendTime) that serves MsgDao's per-conversation paging and ordering. Persisted
 * fields are private and reached through getter/setter pairs; Room builds rows with the
 * no-argument constructor and those setters, since the full constructor is marked @Ignore. The
 * public @Ignore fields are left out of the table by Room. The full constructor suits code that
 * creates a message in one step.
 */
package com.cydetec.sdk.im.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.cydetec.sdk.im.net.response.ForcefulNotification;

/**
 * One chat message as stored locally. id is MsgUtils.buildMsgUniqueId(convId, msgId) once the
 * server has given the message its id; a message still being sent is stored under its local id
 * (MsgUtils.buildLocalMsgUniqueId). status is one of MsgUtils.MSG_STATUS_*; hidden is the display
 * type (0 shown, 1 hidden command message).
 */
@Entity(indices = {@Index(value = {"convId", "sendTime"})})
public class Msg {
    // As the primary key, a second row with the same id collides; the outcome depends on the
    // conflict strategy of the insert used.
    @PrimaryKey
    @NonNull
    private String id = "";
    private long msgId;
    private long msgLocalId;
    private long convId;
    // Orders every MsgDao list query and bounds the time windows of getConvMsgs and
    // queryConvMsgsByContent.
    private long sendTime;
    // The text MsgDao's keyword searches match with LIKE.
    private String msgContent;
    // The sender, matched together with convId and msgLocalId by getMsgByLocalId.
    private String msgFrom;
    private int msgType;
    /** Local time (server-calibrated) at which this device stored the message. */
    private long localTime;
    private String errorPrompt;
    private int sendErrno;
    private int status;
    // MsgDao pages and searches only rows with hidden = 0, so any other value keeps the row out of
    // those lists.
    private int hidden;
    private String msgAttr;
    private String msgSummary;
    /** Local-only extra data (JSON) a UI keeps with the message. */
    private String localExtra;
    /** When the peer read this message (0 when unknown). */
    private long markReadedTime;

    /** Push-only fields: they come with a pushed message and are not stored. */
    @Ignore
    public int msgUnreadDelta;
    // Room leaves these push fields out of the Msg table, but the Gson in IMConverters writes
    // every non-transient field, so they are kept wherever a Msg is stored as JSON.
    @Ignore
    public boolean needPush;
    @Ignore
    public ForcefulNotification forceful_notification;
    @Ignore
    public String sound;
    @Ignore
    public boolean strong_reminder;
    @Ignore
    public String tts;

    public Msg() {
    }

    // Leaves markReadedTime at 0 and the push fields at their defaults.
    @Ignore
    public Msg(@NonNull String id, long msgId, long msgLocalId, long convId, long sendTime, String msgContent, String msgFrom,
               int msgType, long localTime, String errorPrompt, int sendErrno, int status, int hidden, String msgAttr,
               String msgSummary, String localExtra) {
        this.id = id;
        this.msgId = msgId;
        this.msgLocalId = msgLocalId;
        this.convId = convId;
        this.sendTime = sendTime;
        this.msgContent = msgContent;
        this.msgFrom = msgFrom;
        this.msgType = msgType;
        this.localTime = localTime;
        this.errorPrompt = errorPrompt;
        this.sendErrno = sendErrno;
        this.status = status;
        this.hidden = hidden;
        this.msgAttr = msgAttr;
        this.msgSummary = msgSummary;
        this.localExtra = localExtra;
    }

    // Room maps each private column through its getter and setter by name, so renaming an accessor
    // without its field breaks the generated code.
    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public long getMsgId() { return msgId; }
    public void setMsgId(long msgId) { this.msgId = msgId; }
    public long getMsgLocalId() { return msgLocalId; }
    public void setMsgLocalId(long msgLocalId) { this.msgLocalId = msgLocalId; }
    public long getConvId() { return convId; }
    public void setConvId(long convId) { this.convId = convId; }
    public long getSendTime() { return sendTime; }
    public void setSendTime(long sendTime) { this.sendTime = sendTime; }
    public String getMsgContent() { return msgContent; }
    public void setMsgContent(String msgContent) { this.msgContent = msgContent; }
    public String getMsgFrom() { return msgFrom; }
    public void setMsgFrom(String msgFrom) { this.msgFrom = msgFrom; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public long getLocalTime() { return localTime; }
    public void setLocalTime(long localTime) { this.localTime = localTime; }
    public String getErrorPrompt() { return errorPrompt; }
    public void setErrorPrompt(String errorPrompt) { this.errorPrompt = errorPrompt; }
    public int getSendErrno() { return sendErrno; }
    public void setSendErrno(int sendErrno) { this.sendErrno = sendErrno; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getHidden() { return hidden; }
    public void setHidden(int hidden) { this.hidden = hidden; }
    public String getMsgAttr() { return msgAttr; }
    public void setMsgAttr(String msgAttr) { this.msgAttr = msgAttr; }
    public String getMsgSummary() { return msgSummary; }
    public void setMsgSummary(String msgSummary) { this.msgSummary = msgSummary; }
    public String getLocalExtra() { return localExtra; }
    public void setLocalExtra(String localExtra) { this.localExtra = localExtra; }
    public long getMarkReadedTime() { return markReadedTime; }
    public void setMarkReadedTime(long markReadedTime) { this.markReadedTime = markReadedTime; }
}
