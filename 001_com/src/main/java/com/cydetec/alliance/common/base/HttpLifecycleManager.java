package com.cydetec.alliance.common.base;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests of one page: release() cancels those still running when the page goes away.
 */
public class HttpLifecycleManager {
    private final List<HttpCall<?>> mCalls = new ArrayList<>();

    public synchronized void addHttpCall(HttpCall<?> httpCall) {
        if (httpCall != null) {
            mCalls.add(httpCall);
        }
    }

    public synchronized void release() {
        for (HttpCall<?> call : mCalls) {
            call.cancel();
        }
        mCalls.clear();
    }
}
