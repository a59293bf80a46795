/*
 * Page route URLs for each module. Each one is SCHEME_FULL plus a module segment plus a page
 * segment. NewCommonBusUtil.startLoginActivity navigates to Login.URL_LOGIN.
 */
package com.cydetec.iot.common.bus;

/**
 * 各模块uri 集合
 */
public interface ModuleUri {

    /**
     * MethodRouterUri and FragmentRouterUri build their own prefixes from this tag, so changing it
     * changes every route in all three tables.
     */
    String SCHEME_TAG = "lianjiaalliance";

    String SCHEME_FULL = SCHEME_TAG + "://";

    /**
     * A separate scheme string that includes its own :// and is not derived from SCHEME_TAG.
     */
    String SCHEME_LINKALLIANCE = "linkalliance://";

    class Login {
        private static final String URL_PREFIX = SCHEME_FULL + "login";

        public static final String URL_LOGIN = URL_PREFIX + "/login";
    }

    class Band {
        private static final String URL_PREFIX = SCHEME_FULL + "band";

        // 手环主页
        public static final String URL_BAND_MAIN = URL_PREFIX + "/bandMain";

        // 手环介绍页
        public static final String URL_BAND_INTRODUCTION = URL_PREFIX + "/bandIntroduction";

        // 手环扫描页
        public static final String URL_BAND_SCAN_DEVICE = URL_PREFIX + "/bandScanDevice";

        //跳转到解绑界面
        public static final String URL_BAND_UNBIND_HINT=URL_PREFIX+"/bandUnbindHint";

        //跳转到手环设置页面
        public static final String URL_BAND_SETTING = URL_PREFIX +"/bandSetting";
    }

    class Lock {
        private static final String URL_PREFIX = SCHEME_FULL + "lock";

        public static final String URL_LOCK_INTRODUCTION = URL_PREFIX + "/introduction";
    }

    class IOT {
        private static final String URL_PREFIX = SCHEME_FULL + "iot";

        public static final String URL_IOT_MAIN = URL_PREFIX + "/iotMain";

    }

    class IM {
        private static final String URL_PREFIX = SCHEME_FULL + "im";

        public static final String URL_CHAT_DETAIL = URL_PREFIX + "/chat_detail";
    }

    class Platform {
        // 营销活动
        public static final String URL_SCHEME_COMMON_WEBVIEW = SCHEME_FULL + "web/compaign";
    }

}
