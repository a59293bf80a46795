/*
 * Works out the running environment from a numeric type and exposes the base URL and a fixed
 * service address.
 */
package com.cydetec.iot.common.util;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;

/**
 * URL统一管理
 */
public class UriUtil {
    public static final String ENV_TYPE_SP_KEY = "ENV_TYPE";
    public static final int ENV_PRE = 10;
    public static final int ENV_QA = 20;
    public static final int ENV_RELEASE = 0;
    public static int sEnvType = -1;

    public static boolean isDev() {
        // With RELEASE 0, PRE 10 and QA 20, type 20 is debug but not dev, 30 is both, and 10 is
        // neither debug nor release.
        return getEnvType() > ENV_QA;
    }

    public static boolean isRelease() {
        return getEnvType() == ENV_RELEASE;
    }

    public static boolean isDebug() {
        return getEnvType() >= ENV_QA;
    }

    public static String getLinkUriBase() {
        return CommonMethodRouterUtil.getBaseUrl();
    }

    private static int getEnvType() {
        // A value of 0 or above saved under ENV_TYPE overrides everything. Otherwise the static
        // field caches LibConfig's value, which is fetched only while the field is still negative.
        int type = SPManager.getInstance().getInt(ENV_TYPE_SP_KEY,-1);
        if (type>=0){
            return type;
        }
        if (sEnvType < 0) {
            sEnvType = LibConfig.getEnvType();
        }
        return sEnvType;
    }

    /**
     * Updates both the cache and the saved value, so later reads take it from SPManager ahead of
     * LibConfig.
     */
    public static void setEnvType(int envType) {
        sEnvType = envType;
        SPManager.getInstance().save(ENV_TYPE_SP_KEY,sEnvType);
    }



    private static final String KEY_hsId = "hsId";



    /**
     * 返回Leplay服务的IP地址（各环境相同）
     */
    public static String getLeplayIpAddress() {
        if (isDebug()) {
        }
        // The same address is returned in every environment.
        return "203.0.113.10";

    }
}
