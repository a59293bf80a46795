/*
 * Enumerates the business notification switches. Each switch bundles its preferences key, the
 * protocol key sent to the band, a bit mask, the bytes sent for on and off, and an initial
 * default. Callers resolve a switch either from a protocol key or from a preferences key. Both
 * lookups map to the same two constants, and any other key yields null.
 */
package com.cydetec.smartband.util;

public enum BizNotifySwitchFactory {

    // --------------- 业务相关通告开关
    // IM 通告开关
    SWITCH_IM("SPKeyBizNotify",
            ConstantUtil.MessageNoticeKey.KEY_IM,
            2L,
            (byte) 2,
            (byte) 0,
            true),

    // 其它通告开关
    SWITCH_OTHER("SPKeyBizNotifyOther",
            ConstantUtil.MessageNoticeKey.KEY_LINK_APLUS,
            1L,
            (byte) 1,
            (byte) 0,
            true)
    ;

    // --------------- 业务通告开关mask
    // IM 通告开关
    private static final long NOTIFY_MASK_IM = 2;
    // 其它 通告开关
    private static final long NOTIFY_MASK_OTHER = 1;

    // 用于存储SharedPreferences的Key
    public String mSpKey;
    // mMessageNoticeKey用于通过协议发送状态时用于向硬件说明设置目标
    public String mMessageNoticeKey;
    // mNotifyMask用于通告开关掩码
    public long mNotifyMask;
    // mEnable用于通告开关开启时发送状态给硬件
    public byte mEnable;
    // mDisable用于通告开关关闭时发送状态给硬件
    public byte mDisable;
    // mDefaultValue用于通告首次初始化时设置的默认值
    public boolean mDefaultValue;

    /**
     * The fields are public and not final, so every holder of a constant shares, and can change,
     * the same values.
     */
    BizNotifySwitchFactory(String spKey, String messageNoticeKey, long notifyMask, byte enable, byte disable, boolean defaultNotify) {
        mSpKey = spKey;
        mMessageNoticeKey = messageNoticeKey;
        mNotifyMask = notifyMask;
        mEnable = enable;
        mDisable = disable;
        mDefaultValue = defaultNotify;
    }

    /**
     * Case labels need compile-time constants, so the MessageNoticeKey values must stay static
     * final strings; a null key makes the string switch throw.
     */
    public static BizNotifySwitchFactory getSwitchInstance(String widgetKey) {
        switch (widgetKey) {
            case ConstantUtil.MessageNoticeKey.KEY_IM:
                return SWITCH_IM;

            case ConstantUtil.MessageNoticeKey.KEY_LINK_APLUS:
                return SWITCH_OTHER;

            default:
                return null;
        }
    }

    public static BizNotifySwitchFactory getSwitchInstanceBySpKey(String SPKey) {
        switch (SPKey) {
            case "SPKeyBizNotify":
                return SWITCH_IM;

            case "SPKeyBizNotifyOther":
                return SWITCH_OTHER;

            default:
                return null;
        }
    }

}
