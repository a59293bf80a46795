/*
 * Table of message-notification switches. Each constant ties together a preferences key, a
 * message-notice key, a bit in the notification mask, the byte values for enable and disable, and
 * the default on/off state. Two static lookups map a notice key or a preferences key back to its
 * constant. Both return null for a key they do not list.
 */
package com.cydetec.smartband.util;

public enum  MessageNotifySwitchFactory {
    /**
     * SWITCH_CALL has an empty notice key, so getSwitchInstance never returns it. It can only be
     * found through getSwitchInstanceBySpKey.
     */
    SWITCH_CALL("SPKeyNotifyCall", "", MessageNotifySwitchFactory.NOTIFY_MASK_CALL, (byte)0x01, (byte)0x02, false),
    SWITCH_QQ("SPKeyNotifyQQ", "nQQ", MessageNotifySwitchFactory.NOTIFY_MASK_QQ, (byte)0x03, (byte)0x04, false),
    SWITCH_WECHAT("SPKeyNotifyWechat", "nWeChat", MessageNotifySwitchFactory.NOTIFY_MASK_WECHAT, (byte)0x05, (byte)0x06,false),
    SWITCH_SMS("SPKeyNotifyMessage", "nSMS", MessageNotifySwitchFactory.NOTIFY_MASK_SMS, (byte)0x07, (byte)0x08,false),
    SWITCH_WORKWECHAT("SPKeyNotifyWorkWechat", "nWorkWeChat", MessageNotifySwitchFactory.NOTIFY_MASK_WORKWECHAT, (byte)0x2C, (byte)0x2D, false),

    /**
     * Only SWITCH_PRIREVIO and SWITCH_CYDETEC default to on (true); all other switches default to
     * off.
     */
    SWITCH_PRIREVIO("SPKeyNotifyPrirevio", "nPrirevio", MessageNotifySwitchFactory.NOTIFY_MASK_PRIREVIO, (byte)0x32, (byte)0x33, true),
    SWITCH_CYDETEC("SPKeyNotifyCydetec", "nCydetec", MessageNotifySwitchFactory.NOTIFY_MASK_CYDETEC, (byte)0x34, (byte)0x35, true),

    SWITCH_MAIL("SPKeyNotifyMail", "nMail", MessageNotifySwitchFactory.NOTIFY_MASK_MAIL, (byte)0x20, (byte)0x21, false),
    SWITCH_CALENDAR("SPKeyNotifyCalendar", "nCalendar", MessageNotifySwitchFactory.NOTIFY_MASK_CALENDAR, (byte)0x22, (byte)0x23, false),
    SWITCH_OTHER("SPKeyNotifyOther", "nOthers", MessageNotifySwitchFactory.NOTIFY_MASK_OTHER, (byte)0x36, (byte)0x37, false);

    public String mSpKey;
    public String mMessageNoticeKey;
    /**
     * Each constant takes one of the NOTIFY_MASK_* values below.
     */
    public long mNotifyMask;
    /**
     * Byte values that stand for this switch's on and off states, one pair per constant, with each
     * pair as consecutive values.
     */
    public byte mEnable;
    public byte mDisable;
    public boolean mDefaultValue;
    private static final long NOTIFY_MASK_CALL = 0x01;
    private static final long NOTIFY_MASK_QQ = 0x02;
    private static final long NOTIFY_MASK_WECHAT = 0x04;
    private static final long NOTIFY_MASK_SMS = 0x08;
    private static final long NOTIFY_MASK_WORKWECHAT = 0x200000;
    private static final long NOTIFY_MASK_LINK = 0x800000;
    private static final long NOTIFY_MASK_APLUS = 0x400000;
    private static final long NOTIFY_MASK_PRIREVIO = 0x1000000;
    private static final long NOTIFY_MASK_CYDETEC = 0x2000000;
    private static final long NOTIFY_MASK_MAIL = 0x8000;
    private static final long NOTIFY_MASK_CALENDAR = 0x10000;
    private static final long NOTIFY_MASK_OTHER = 0x80000000;

    /**
     * Stores the arguments unchanged, in constructor order: preferences key, notice key, mask,
     * enable byte, disable byte, default.
     */
    MessageNotifySwitchFactory(String sp, String msg, long mask, byte enable, byte disable, boolean flag){
        mSpKey = sp;
        mMessageNoticeKey = msg;
        mNotifyMask = mask;
        mEnable = enable;
        mDisable = disable;
        mDefaultValue = flag;
    }

    /**
     * Returns the constant for a message-notice key. Any key not listed, including SWITCH_CALL's,
     * gives null. A null argument throws NullPointerException, because switch on a String
     * dereferences it.
     */
    public static MessageNotifySwitchFactory getSwitchInstance(String msg){
        switch (msg){
            case "nQQ":
                return SWITCH_QQ;
            case "nWeChat":
                return SWITCH_WECHAT;
            case "nSMS":
                return SWITCH_SMS;
            case "nWorkWeChat":
                return SWITCH_WORKWECHAT;
            case "nPrirevio":
                return SWITCH_PRIREVIO;
            case "nCydetec":
                return SWITCH_CYDETEC;
            case "nMail":
                return SWITCH_MAIL;
            case "nCalendar":
                return SWITCH_CALENDAR;
            case "nOthers":
                return SWITCH_OTHER;
        }
        return null;
    }

    /**
     * Returns the constant for a preferences key; this lookup covers all ten constants. An unknown
     * key gives null, and a null key throws NullPointerException.
     */
    public static MessageNotifySwitchFactory getSwitchInstanceBySpKey(String sp){
        switch (sp){
            case "SPKeyNotifyCall":
                return SWITCH_CALL;
            case "SPKeyNotifyQQ":
                return SWITCH_QQ;
            case "SPKeyNotifyMessage":
                return SWITCH_SMS;
            case "SPKeyNotifyWechat":
                return SWITCH_WECHAT;
            case "SPKeyNotifyWorkWechat":
                return SWITCH_WORKWECHAT;
            case "SPKeyNotifyMail":
                return SWITCH_MAIL;
            case "SPKeyNotifyCalendar":
                return SWITCH_CALENDAR;
            case "SPKeyNotifyPrirevio":
                return SWITCH_PRIREVIO;
            case "SPKeyNotifyCydetec":
                return SWITCH_CYDETEC;
            case "SPKeyNotifyOther":
                return SWITCH_OTHER;
        }
        return null;
    }
}
