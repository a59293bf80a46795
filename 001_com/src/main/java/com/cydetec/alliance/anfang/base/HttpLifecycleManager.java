/*
 * Collects HTTP calls and cancels every one not already cancelled when release is called.
 */
package com.cydetec.alliance.anfang.base;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc http 请求生命周期管理
 */
public class HttpLifecycleManager {
    private List<HttpCall> mHttpCalls = new ArrayList<>();

    public void addHttpCall(HttpCall httpCall) {
        mHttpCalls.add(httpCall);
    }

    /**
     * The list is never cleared, so calls stay referenced, and a later release skips those already
     * cancelled.
     */
    public void release() {
        if (mHttpCalls != null) {
            for (HttpCall httpCall : mHttpCalls) {
                if (httpCall != null && !httpCall.isCanceled()) {
                    httpCall.cancel();
                }
            }
        }
    }
}
