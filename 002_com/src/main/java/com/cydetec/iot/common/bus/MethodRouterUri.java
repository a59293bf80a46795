/*
 * Addresses of router methods that modules expose to one another, grouped by the module that owns
 * them. Each one is SCHEME_FULL followed by module/method/name. MethodRouterUtil passes them to
 * the router's call form, which returns an untyped result. CommonMethodRouterUtil reads the Main
 * and Login entries and starts band setup through Band.URL_METHOD_INIT_BAND.
 */
package com.cydetec.iot.common.bus;

public interface MethodRouterUri {
    /**
     * Equals ModuleUri.SCHEME_FULL only because both derive from the same SCHEME_TAG.
     */
    String SCHEME_FULL = ModuleUri.SCHEME_TAG + "://";

    class Main {
        /**
         * CommonMethodRouterUtil.isLogEnv treats this method's result as a Boolean and reads
         * anything else as false.
         */
        public static final String IS_LOG_ENABLE = SCHEME_FULL + "main/method/isLogEnv";
        public static final String GET_GIT_VERSION = SCHEME_FULL + "main/method/getGitVersion";
        public static final String GET_EVT_TYPE = SCHEME_FULL + "main/method/getEnvType";
        public static final String GET_PACKAGE_CHANNEL = SCHEME_FULL + "main/method/getPackageChannel";
        public static final String GET_BASE_URL = SCHEME_FULL + "main/method/getBaseUrl";

        private static final String URL_PREFIX = SCHEME_FULL + "main/method";
    }

    class Login {
        public static final String IS_LOGIN = SCHEME_FULL + "login/method/isLogin";

        public static final String GET_TOKEN = SCHEME_FULL + "login/method/getToken";

        public static final String GET_USER_CODE = SCHEME_FULL + "login/method/getUserCode";

        public static final String GET_AGENT_INFO = SCHEME_FULL + "login/method/getAgentInfo";

        private static final String URL_PREFIX = SCHEME_FULL + "login/method";
    }

    class Band {
        public static final String URL_METHOD_IS_BAND_CONNECTED = SCHEME_FULL + "band/method/isConnected";
        public static final String URL_METHOD_RECONNECT_BAND = SCHEME_FULL + "band/method/reconnect";
        public static final String URL_METHOD_GET_FIRMWARE_VERSION = SCHEME_FULL + "band/method/getFirmwareVersion";
        public static final String URL_METHOD_GET_BATTERY_LEVEL = SCHEME_FULL + "band/method/getBatteryLevel";
        public static final String URL_METHOD_DISABLE_BAND = SCHEME_FULL + "band/method/disableBand";
        public static final String URL_METHOD_ENABLE_BAND = SCHEME_FULL + "band/method/enableBand";
        public static final String URL_METHOD_SET_OTA_STATE = SCHEME_FULL + "band/method/setOtaState";
        public static final String URL_METHOD_SEND_BLE_REQUEST = SCHEME_FULL + "band/method/sendBleRequest";
        public static final String URL_METHOD_DO_SHARE = SCHEME_FULL + "band/method/doShare";
        /**
         * CommonMethodRouterUtil.initBand calls this with the caller's context in the bundle under
         * the key context.
         */
        public static final String URL_METHOD_INIT_BAND = SCHEME_FULL + "band/method/initBand";

        private static final String URL_PREFIX = SCHEME_FULL + "band/method";
    }

    class Lock {
        public static final String URL_METHOD_DOWNLOAD_FILE = SCHEME_FULL + "lock/method/downloadFile";
        public static final String URL_METHOD_DOWNLOAD_FILE_RESULT = SCHEME_FULL + "lock/method/downloadResult";
        public static final String URL_METHOD_DO_SHARE_LOCK = SCHEME_FULL + "lock/method/doShareLock";

        private static final String URL_PREFIX = SCHEME_FULL + "lock/method";
    }

    /**
     * Uses the same scheme, but its path does not follow the module/method/name form used by the
     * other groups.
     */
    class House {
        // 房源——智能门锁
        public static final String URL_HOUSE_SMART_LOCK = SCHEME_FULL + "ershou/house/detail/smartLock";
    }

}
