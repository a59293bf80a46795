/*
 * A router interceptor, registered as CommonLiveRouterImplInterceptor, that passes route requests
 * to the live module's interceptor. After the inherited intercept runs, any request with a
 * non-empty mUri is delegated. The delegate's result alone is returned as the decision to stop
 * routing.
 */
package com.cydetec.alliance.flutter;

import android.content.Context;
import android.text.TextUtils;

import com.ke.common.live.utils.CommonLiveRouterImplInterceptor;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.annotation.RouteInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.router2.interceptor.BaseRouteInterceptor;

/**
 * 直播router相关
 */
@RouteInterceptor("CommonLiveRouterImplInterceptor")
public class CommonLiveRouterInterceptor extends BaseRouteInterceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single delegate instance serves every request this interceptor sees.
     */
    CommonLiveRouterImplInterceptor routerInterceptor = new CommonLiveRouterImplInterceptor();

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 32005, new Class[]{Context.class, RouteRequest.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        super.intercept(context, request);
        boolean isInterceped = false;
        // A null request or an empty mUri skips the delegate, so the method answers false.
        if (request != null && !TextUtils.isEmpty(request.mUri)) {
            isInterceped = routerInterceptor.intercept(context, request);
        }
        return isInterceped;
    }
}
