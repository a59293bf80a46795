/*
 * Supplies the upload client's settings: server type comes from AnalyticsEnv, and logcat printing
 * is on only when UriUtil.isDebug() is true.
 */
package com.cydetec.iot.common.dig;

import com.cydetec.common.dig.DigConfig;
import com.cydetec.iot.common.analytics.AnalyticsEnv;
import com.cydetec.iot.common.util.UriUtil;

public class DigUploadConfig implements DigConfig {
    @Override
    public String getServerType() {
        return AnalyticsEnv.getUploadServerType();
    }

    @Override
    public boolean isPrintLogCat() {
        return UriUtil.isDebug();
    }
}
