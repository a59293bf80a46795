package com.cydetec.router2;

import android.content.Context;

/**
 * What an IRouterExtension hands back for a request whose URI no route table holds. Each terminal
 * call of the Router is passed on to the handle; a handle overrides those it serves.
 */
public abstract class AbsRequestHandle {
    protected final RouteRequest request;

    protected AbsRequestHandle(RouteRequest request) {
        this.request = request;
    }

    public boolean navigate(Context context) {
        return false;
    }

    public Object call() {
        return null;
    }

    public Object getFragment(Context context) {
        return null;
    }
}
