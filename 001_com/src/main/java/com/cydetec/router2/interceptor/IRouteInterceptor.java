package com.cydetec.router2.interceptor;

import android.content.Context;

import com.cydetec.router2.RouteRequest;

/**
 * Looks at a route request before the Router navigates.
 */
public interface IRouteInterceptor {
    /**
     * @return true when the interceptor has handled the request, so that the Router stops there
     */
    boolean intercept(Context context, RouteRequest request);
}
