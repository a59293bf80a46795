/*
 * Supplies the dig logging configuration by reading the upload server type and the debug flag from
 * the analytics SDK dependency on every call, so nothing is cached here.
 */
package com.ke.flutter.plugin.dig.impl;

import com.cydetec.common.dig.DigConfig;
import com.cydetec.sdk.analytics.AnalyticsSdk;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DigUploadConfig implements DigConfig {
    /**
     * Hook that PatchProxy consults: when a call reports isSupported, the method returns
     * proxy.result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getServerType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15065, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return AnalyticsSdk.getDependency().getUploadServerType();
    }

    @Override
    public boolean isPrintLogCat() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15066, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Logcat printing follows the dependency's debug flag directly, so it is on exactly when
        // isDebug() is true.
        return AnalyticsSdk.getDependency().isDebug();
    }
}
