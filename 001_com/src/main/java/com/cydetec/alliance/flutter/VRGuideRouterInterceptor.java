/*
 * A router interceptor, registered as VRGuideRouterInterceptor, that forwards route requests to
 * the VR guide module's interceptor. After the inherited intercept runs, a request with a
 * non-empty mUri is delegated along with the current top activity. The delegate's answer is
 * returned as the decision to stop routing.
 */
package com.cydetec.alliance.flutter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ke.live.vrguide.router.VrGuideRouterInterceptor;
import com.cydetec.alliance.lifecycle.ActivityManager;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.annotation.RouteInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.cydetec.router2.interceptor.BaseRouteInterceptor;

/**
 * VR带看router相关
 */
@RouteInterceptor("VRGuideRouterInterceptor")
public class VRGuideRouterInterceptor extends BaseRouteInterceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One delegate instance is created with this object and reused for all requests.
     */
    VrGuideRouterInterceptor vrGuideRouterInterceptor = new VrGuideRouterInterceptor();

    @Override
    public boolean intercept(Context context, RouteRequest request) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, request}, this, changeQuickRedirect, false, 32047, new Class[]{Context.class, RouteRequest.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        super.intercept(context, request);
        boolean isInterceped = false;
        // A null request or an empty mUri is never delegated and yields false.
        if (request != null && !TextUtils.isEmpty(request.mUri)) {
            // The top activity is read on each request, so the delegate gets whichever screen is
            // foremost at that moment, which may differ from the context argument.
            Activity activity = ActivityManager.getInstance().getTopActivity();
            isInterceped = vrGuideRouterInterceptor.intercept(context, activity, request);
        }
        return isInterceped;
    }
}
