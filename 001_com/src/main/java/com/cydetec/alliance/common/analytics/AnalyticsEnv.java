/*
 * Returns the statistics upload address for the common library. A patch installed through
 * changeQuickRedirect may supply it; otherwise UriUtil.isDebug picks the HTTP test collector or
 * the HTTPS production one.
 */
package com.cydetec.alliance.common.analytics;

import com.cydetec.alliance.common.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AnalyticsEnv {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same product id value as PRODUCTID in the other AnalyticsEnv class.
     */
    public static final String PRODUCTID = "a_app";           // 产品id


    public static String getUploadServerType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3187, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (UriUtil.isDebug())
            return "http://test.stats.example/collect.gif";
        else {
            return "https://stats.example/collect.gif";
        }
    }
}
