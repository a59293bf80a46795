/*
 * Maps a message type byte received from the band to one of the fixed app key strings declared
 * here.
 */
package com.cydetec.smartband.util;

public class NotificationUtil {

    /**
     * 微信
     */
    public static final String KEY_APP_WX = "com.tencent.xin";
    /**
     * qq
     */
    public static final String KEY_APP_QQ = "com.tencent.qq";
    /**
     * 短信
     */
    public static final String KEY_APP_SMS = "com.apple.MobileSMS";
    /**
     * getAppKeyByType returns KEY_APP_WW, KEY_APP_APLUS, KEY_APP_LJ, KEY_APP_BK and KEY_APP_LINK
     * for types 7, 19, 20, 21 and 22, in that order.
     */
    public static final String KEY_APP_WW = "com.tencent.ww";
    public static final String KEY_APP_APLUS = "com.cydetec.alliance";
    public static final String KEY_APP_LJ = "com.exmart.HomeLink";
    public static final String KEY_APP_BK = "com.cydetec.prirevio";
    public static final String KEY_APP_LINK = "com.cydetec.linksecondhand";
    public static final String KEY_APP_SIS21 = "com.century21.sisa";
    /**
     * 邮箱
     */
    public static final String KEY_APP_MAIL = "com.apple.mobilemail";
    /**
     * 日历
     */
    public static final String KEY_APP_CALENDAR = "com.apple.mobilecal";

    /**
     * 根据手环消息，获取到对应的app key
     */
    public static String getAppKeyByType(byte type) {
        // An unmatched type falls through to this empty string and never gives null; for example,
        // type 3 returns "". The checks are not in numeric order: 23 gives the mail key and 24 the
        // calendar key.
        String appKey = "";
        if (type == 2) {
            appKey = KEY_APP_WX;
        } else if (type == 1) {
            appKey = KEY_APP_QQ;
        } else if (type == 4) {
            appKey = KEY_APP_SMS;
        } else if (type == 7) {
            appKey = KEY_APP_WW;
        } else if (type == 19) {
            appKey = KEY_APP_APLUS;
        } else if (type == 20) {
            appKey = KEY_APP_LJ;
        } else if (type == 21) {
            appKey = KEY_APP_BK;
        } else if (type == 22) {
            appKey = KEY_APP_LINK;
        } else if (type == 24) {
            appKey = KEY_APP_CALENDAR;
        } else if (type == 23) {
            appKey = KEY_APP_MAIL;
        }
        return appKey;
    }
}
