/*
 * Relative page paths for Flutter screens, grouped by feature. Unlike the other URI tables they
 * carry no scheme. Each one is the group prefix plus a page segment, so the band alarm page is
 * iot/band/alarm.
 */
package com.cydetec.iot.common.bus;

public interface FlutterUri {
    class Lock {
        /**
         * Lock pages sit under iot/lock, so the home page resolves to iot/lock/home.
         */
        public static final String URL_PREFIX = "iot/lock";

        public static final String URL_LOCK_HOME = URL_PREFIX + "/home";
    }

    class Band {
        /**
         * Every band path below is built from this prefix, so changing it renames all of them at
         * once.
         */
        public static final String URL_PREFIX = "iot/band";

        //手环闹钟
        public static final String URL_BAND_ALARM = URL_PREFIX + "/alarm";
        //修改设备名称
        public static final String URL_BAND_EDIT_NAME = URL_PREFIX + "/modifyName";
        //手环连接帮助
        public static final String URL_CONNECTION_HELP = URL_PREFIX + "/connectHelp";
        //手环IM消息通知设置
        public static final String URL_BAND_IM_NOTICE = URL_PREFIX + "/imNotice";
        //手环消息提醒设置
        public static final String URL_BAND_MESSAGE_NOTICE = URL_PREFIX + "/messageNotice";
        //手环吃饭提醒
        public static final String URL_BAND_EAT_NOTICE = URL_PREFIX +"/eatFood";
        //手环久坐提醒
        public static final String URL_BAND_SETTING_LONG_SIT_NOTICE = URL_PREFIX+"/longSitNotice";
        //手环勿扰模式
        public static final String URL_BAND_SETTING_DO_NOT_DISTURB_MODE = URL_PREFIX+"/doNotDisturbMode";
        //手环震动
        public static final String URL_BAND_VIBRATION = URL_PREFIX+"/vibration";
        //手环升级
        public static final String URL_BAND_UPGRADE = URL_PREFIX+"/upgrade";
        // 亮屏时长
        public static final String URL_BRIGHTNESS_SETTING = URL_PREFIX + "/brightnessSetting";
        //手环主题设置
        public static final String URL_BAND_THEME_SETTING= URL_PREFIX + "/themeSetting";
        //手环排行榜
        public static final String URL_BAND_STEP_RANK= URL_PREFIX + "/stepRank";
    }

}
