/*
 * Holds shared constants: a log tag, plugin and device identifiers, theme display names, JSON and
 * bundle keys, band request type codes, message notice protocol keys and a help page address.
 * Interface fields are implicitly public static final, and nested classes are implicitly public
 * static. Everything is therefore reached as ConstantUtil.X or ConstantUtil.Group.X without an
 * instance.
 */
package com.cydetec.smartband.util;

/**
 * 常量类
 */
public interface ConstantUtil {

    /** 日志tag */
    String TAG = "SmartBand";

    /** 插件名称 */
    String PLUGIN_NAME_IOT = "alliance_iot";

    /** 蓝牙设备类型 */
    String BAND_DEVICE_TYPE = "JIA_WO_SHOU_HUAN";

    /** 蓝牙主题名字 */
    String BAND_THEME_NAME_1 = "蓝贝智能";
    String BAND_THEME_NAME_2 = "极简主义";
    String BAND_THEME_NAME_3 = "炫酷未来";
    String BAND_THEME_NAME_4 = "魔幻魅影";

    /** 业务插件传参key */
    String KEY_BRIGHTNESS = "brightness";
    String CONTEXT = "context";

    /** json数据key */
    String KEY_DATA = "data";
    String KEY_TYPE = "type";
    String KEY_DESC = "desc";
    String KEY_ID = "id";
    String KEY_TITLE = "title";
    String KEY_DATE = "date";
    String KEY_INDEX = "index";

    /** url地址数据key */
    String KEY_NAME = "name";
    String KEY_URL = "url";

    /**
     * The request type codes are distinct integers from 1 to 10, so each code identifies exactly
     * one request kind.
     */
    class BleRequestType {
        /** 蓝牙请求类型: 勿扰时段 */
        public static final int TYPE_DO_NOT_DISTURB_MODE = 1;
        /** 蓝牙请求类型: 久坐提醒 */
        public static final int TYPE_LONG_SIT_NOTICE = 2;
        /** 蓝牙请求类型: 闹钟提醒 */
        public static final int TYPE_ALARM_NOTICE = 3;
        /** 蓝牙请求类型: 吃饭提醒 */
        public static final int TYPE_EAT_NOTICE = 4;
        /** 蓝牙请求类型: IM 通告开关 */
        public static final int TYPE_IM_NOTICE = 5;
        /** 蓝牙请求类型: 消息贴开关类型 */
        public static final int TYPE_MESSAGE_NOTICE = 6;
        /** 蓝牙请求类型: 编辑设备名称 */
        public static final int TYPE_EDIT_NAME = 7;
        /** 蓝牙请求类型: 设置主题 */
        public static final int TYPE_BAND_THEME_SETTING = 8;
        /** 蓝牙请求类型: 设置亮度 */
        public static final int TYPE_BRIGHTNESS_SETTING = 9;
        /** 蓝牙请求类型: 设置震动强度 */
        public static final int TYPE_VIBRATION_SETTING = 10;
    }

    /**
     * 消息帖协议中的key
     */
    class MessageNoticeKey {
        /**
         * These values are literal compile-time constants, which BizNotifySwitchFactory relies on
         * when it uses them as switch case labels.
         */
        public static final String KEY_WORKWECHAT       = "nWorkWeChat";

        /**
         * 微信
         */
        public static final String KEY_WECHAT       = "nWeChat";
        public static final String KEY_CALENDAR     = "nCalendar";
        public static final String KEY_MAIL         = "nMail";
        public static final String KEY_SMS          = "nSMS";
        public static final String KEY_QQ           = "nQQ";
        public static final String KEY_CYDETEC      = "nCydetec";
        public static final String KEY_PRIREVIO        = "nPrirevio";
        /**
         * KEY_IM and KEY_LINK_APLUS each map to one notify switch; giving them equal values would
         * make that string switch fail to compile with a duplicate case label.
         */
        public static final String KEY_IM           = "nLinkAplusIM";
        public static final String KEY_LINK_APLUS   = "nLinkAplus";
        public static final String KEY_OTHERS       = "nOthers";
    }

    /**
     * 跳转到FAQ界面的url
     */
    class Url {
        public static final String URL_FAQ = "https://faq.example/band_faq_android";
    }

}
