/*
 * Returns the analytics upload endpoint, choosing the test server while UriUtil.isDebug() is true
 * and the production server otherwise, plus a fixed product identifier.
 */
package com.cydetec.iot.common.analytics;

import com.cydetec.iot.common.util.UriUtil;

public class AnalyticsEnv {

    public static final String PRODUCTID = "a_app";

    //==============数据埋点通用配置=======================
    //dev
    private static final String SERV_URL_DEV = "http://test.analytics.example/alliance.gif";
    //prod
    private static final String SERV_URL_PROD = "https://analytics.example/alliance.gif";

    public final static String getUploadServerType() {
        if (UriUtil.isDebug()) {
            return SERV_URL_DEV;
        }
        return SERV_URL_PROD;
    }
}
