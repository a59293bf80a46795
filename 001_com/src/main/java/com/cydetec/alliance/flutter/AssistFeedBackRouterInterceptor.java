/*
 * A router interceptor, registered as AssistFeedBackRouterInterceptor, that hands route requests
 * to the feedback module's own interceptor. The inherited intercept runs first. Then a request
 * with a non-empty mUri is delegated, and only the delegate's answer decides whether routing stops
 * here.
 */
package com.cydetec.alliance.flutter;

import android.content.Context;
import android.text.TextUtils;

import com.ke.assist.feedback.router.AssistFeedbackRouterInterceptor;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.annotation.RouteInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.router2.interceptor.BaseRouteInterceptor;

/**
 * 意见反馈router相关
 */
@RouteInterceptor("AssistFeedBackRouterInterceptor")
public class AssistFeedBackRouterInterceptor extends BaseRouteInterceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One delegate is created per interceptor object and reused for every request.
     */
    AssistFeedbackRouterInterceptor routerInterceptor = new AssistFeedbackRouterInterceptor();

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 32004, new Class[]{Context.class, RouteRequest.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        super.intercept(context, request);
        boolean isInterceped = false;
        // A null request or an empty mUri is never delegated, and false is returned.
        if (request != null && !TextUtils.isEmpty(request.mUri)) {
            isInterceped = routerInterceptor.intercept(context, request);
        }
        return isInterceped;
    }
}
