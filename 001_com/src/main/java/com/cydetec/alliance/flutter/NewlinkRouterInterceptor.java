/*
 * A router interceptor, registered as NewlinkRouterInterceptor, that leaves the decision to
 * NewlinkFlutterUpgradeTool.interceptFlutterUrl. The inherited intercept runs before that check on
 * every call, whatever the request holds.
 */
package com.cydetec.alliance.flutter;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.alliance.flutter.upgrade.NewlinkFlutterUpgradeTool;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.annotation.RouteInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.router2.interceptor.BaseRouteInterceptor;

/**
 * 交给NewlinkFlutterUpgradeTool.interceptFlutterUrl处理
 */
@RouteInterceptor("NewlinkRouterInterceptor")
public class NewlinkRouterInterceptor extends BaseRouteInterceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 32032, new Class[]{Context.class, RouteRequest.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        super.intercept(context, request);
        // Because && short-circuits, a null request or an empty mUri returns false without
        // reaching the upgrade tool.
        return request != null && !TextUtils.isEmpty(request.mUri) && NewlinkFlutterUpgradeTool.interceptFlutterUrl(context, request);
    }
}
