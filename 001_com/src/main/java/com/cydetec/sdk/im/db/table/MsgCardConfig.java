/*
 * Room entity describing how one card message behaves: its scheme, card id, forward and withdraw
 * flags, a UI model string, web and native schemes, expiry and update times, and three biz ids.
 * Rows are keyed by the (convId, msgId) pair, so one message has at most one config.
 * MsgCardConfigDao fetches by that pair, lists by conversation or scheme, and searches uiModel as
 * text. Room fills instances through the public no-argument constructor and the setters.
 */
package com.cydetec.sdk.im.db.table;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Both columns together form the key: msgId 7 in conversations 1 and 2 gives two separate rows,
 * while a second insert for (1, 7) replaces the first.
 */
@Entity(primaryKeys = {"convId", "msgId"})
public class MsgCardConfig {
    // Static, so Room does not store it as a column.
    public static ChangeQuickRedirect changeQuickRedirect;

    private long convId;
    private long msgId;
    // queryMsgCardConfigs matches this by exact equality within one conversation.
    private String scheme;
    private int cardId;
    private boolean forwardable;
    private boolean withdraw;
    // Free text searched with LIKE: the keyword abc matches any uiModel containing abc, with ASCII
    // case ignored.
    private String uiModel;
    private String webScheme;
    private String nativeScheme;
    private long expiresTime;
    // The name is spelled undateTime throughout, and Room derives the column name from the field,
    // so renaming the field also renames the column.
    private long undateTime;

    private String bizExpID;
    private String bizClickID;
    private String bizBtnClickID;


    // Room skips this constructor. Several neighbouring parameters share a type (forwardable and
    // withdraw, the three scheme strings, the three biz ids), so swapping two arguments compiles
    // without any warning.
    @Ignore
    public MsgCardConfig(long convId, long msgId, String scheme, int cardId, boolean forwardable, boolean withdraw,
                         String uiModel, String webScheme, String nativeScheme, long expiresTime, long undateTime,
                         String bizExpID, String bizClickID, String bizBtnClickID) {
        this.convId = convId;
        this.msgId = msgId;
        this.scheme = scheme;
        this.cardId = cardId;
        this.forwardable = forwardable;
        this.withdraw = withdraw;
        this.uiModel = uiModel;
        this.webScheme = webScheme;
        this.nativeScheme = nativeScheme;
        this.expiresTime = expiresTime;
        this.undateTime = undateTime;
        this.bizExpID = bizExpID;
        this.bizClickID = bizClickID;
        this.bizBtnClickID = bizBtnClickID;
    }

    public MsgCardConfig() {
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean getForwardable() {
        return forwardable;
    }

    public void setForwardable(boolean forwardable) {
        this.forwardable = forwardable;
    }

    public boolean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(boolean withdraw) {
        this.withdraw = withdraw;
    }

    public String getUiModel() {
        return uiModel;
    }

    public void setUiModel(String uiModel) {
        this.uiModel = uiModel;
    }

    public String getWebScheme() {
        return webScheme;
    }

    public void setWebScheme(String webScheme) {
        this.webScheme = webScheme;
    }

    public String getNativeScheme() {
        return nativeScheme;
    }

    public void setNativeScheme(String nativeScheme) {
        this.nativeScheme = nativeScheme;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public long getUndateTime() {
        return undateTime;
    }

    public void setUndateTime(long undateTime) {
        this.undateTime = undateTime;
    }

    public String getBizExpID() {
        return bizExpID;
    }

    public void setBizExpID(String bizExpID) {
        this.bizExpID = bizExpID;
    }

    public String getBizClickID() {
        return bizClickID;
    }

    public void setBizClickID(String bizClickID) {
        this.bizClickID = bizClickID;
    }

    public String getBizBtnClickID() {
        return bizBtnClickID;
    }

    public void setBizBtnClickID(String bizBtnClickID) {
        this.bizBtnClickID = bizBtnClickID;
    }
}
