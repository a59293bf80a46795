/*
 * Route interceptor that takes over two platform pages on the alliance scheme and opens a Flutter
 * page in their place. intercept checks the request URI by prefix. On a match it calls
 * startFlutterActivity with the Flutter page path and returns true; otherwise it returns false and
 * leaves the request alone. startFlutterActivity picks the app's URL scheme from the current
 * package channel and navigates to its Flutter host route, passing the page path as flutter_url.
 */
package com.cydetec.alliance.flutter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cydetec.alliance.util.channel.PackageChannel;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.Router;
import com.cydetec.router2.interceptor.IRouteInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 概述：拦截平台设置页路由，改为跳转 flutter 页面
 */

public class PlatformRouterInterceptor implements IRouteInterceptor {

    private static final String DOMAIN_NAME_ALLIANCE = "lianjiaalliance://";
    private static final String DOMAIN_NAME_FJH = "lianjiaatom://";
    private static final String DOMAIN_NAME_LINK = "lianjialink://";

    private static final String PLATFORM_SELF_BLOCKED_LIST = "alliance/platform/shield/list";// 黑名单
    private static final String PLATFORM_SELF_MSG_SETTING = "alliance/platform/mine/msg_setting";

    private static final String PLATFORM_SELF_AUTO_REPLY = "alliance/platform/mine/auto_reply";// 自动回复
    private static final String PLATFORM_SELF_REFUND_LIST = "alliance/platform/refund/list";// 退款列表
    private static final String PLATFORM_SELF_JOB_MANAGE = "alliance/user/job/manager";// 工作经历管理页
    private static final String PLATFORM_CONTRACT_DETAIL = "alliance/platform/contract/detail";// 合同详情页
    /**
     * Extra name under which the Flutter page path is passed to the host route.
     */
    private static final String ROUTER_KEY_FLUTTER_URL = "flutter_url";
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 5198, new Class[]{Context.class, RouteRequest.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (request == null || TextUtils.isEmpty(request.mUri)) {
            return false;
        }
        // A prefix match, so query strings are accepted; the incoming URI's parameters are not
        // forwarded, since the bundle is null.
        if (request.mUri.startsWith(DOMAIN_NAME_ALLIANCE + "platform/autoReply")) {
            startFlutterActivity(context, PLATFORM_SELF_AUTO_REPLY, null);
            // Returns true whether or not navigation succeeded, because the result of
            // startFlutterActivity is not used.
            return true;
        }
        if (request.mUri.startsWith(DOMAIN_NAME_ALLIANCE + "platform/blockedList")) {
            startFlutterActivity(context, PLATFORM_SELF_BLOCKED_LIST, null);
            return true;
        }
        return false;
    }

    private boolean startFlutterActivity(Context context, String url, Bundle bundle) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, url, bundle}, this, changeQuickRedirect, false, 5199, new Class[]{Context.class, String.class, Bundle.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        String domain_name;
        if (PackageChannel.LINK.isCurrentChannel()) {
            domain_name = DOMAIN_NAME_LINK;
        } else if (PackageChannel.FJH.isCurrentChannel()) {
            domain_name = DOMAIN_NAME_FJH;
        } else {
            domain_name = DOMAIN_NAME_ALLIANCE;
        }
        return Router.create(domain_name + "flutter/boost/page")
                .with(ROUTER_KEY_FLUTTER_URL, url)
                .with(bundle)
                .navigate(context);
    }
}
