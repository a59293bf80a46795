package com.cydetec.router2.interceptor;

import android.content.Context;

import com.cydetec.router2.RouteRequest;

/**
 * Base of the @RouteInterceptor classes: subclasses call super.intercept first and then decide
 * themselves. By itself it lets every request through.
 */
public abstract class BaseRouteInterceptor implements IRouteInterceptor {
    @Override
    public boolean intercept(Context context, RouteRequest request) {
        return false;
    }
}
