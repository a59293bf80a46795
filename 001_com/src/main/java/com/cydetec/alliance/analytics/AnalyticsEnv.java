/*
 * Holds the product ids sent with statistics and picks the statistics upload address. A patch
 * installed through changeQuickRedirect may supply the address; otherwise UriUtil.isDebug chooses
 * between the test collector and the production collector.
 */
package com.cydetec.alliance.analytics;

import com.cydetec.alliance.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AnalyticsEnv {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String PRODUCTID = "a_app";           // 产品id
    public static final String PLUGIN_UPDATE_PID ="alliance_app"; // 插件更新时统计数据的productid


    public static String getUploadServerType() {

        // When a patch handles this call, its result is returned and the lookup below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3086, new Class[0], String.class);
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
