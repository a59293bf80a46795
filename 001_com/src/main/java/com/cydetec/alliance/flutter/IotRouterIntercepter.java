/*
 * A router interceptor, registered as IotRouterIntercepter, that lets
 * IotFlutterUpgradeTool.interceptFlutterUrl decide whether a route request is taken over. The
 * inherited intercept always runs first, and its result does not affect the answer.
 */
package com.cydetec.alliance.flutter;

import android.content.Context;
import android.text.TextUtils;

import com.cydetec.alliance.flutter.upgrade.IotFlutterUpgradeTool;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.annotation.RouteInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.router2.interceptor.BaseRouteInterceptor;

/**
 * 交给IotFlutterUpgradeTool.interceptFlutterUrl处理
 */
@RouteInterceptor("IotRouterIntercepter")
public class IotRouterIntercepter extends BaseRouteInterceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 32029, new Class[]{Context.class, RouteRequest.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        super.intercept(context, request);
        // Short-circuit order matters: with a null request or an empty mUri, the upgrade tool is
        // never called and false is returned.
        return request != null && !TextUtils.isEmpty(request.mUri) && IotFlutterUpgradeTool.interceptFlutterUrl(context, request);
    }
}
