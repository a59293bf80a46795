/*
 * Collects HTTP calls passed to addHttpCall and cancels them together when release() runs;
 * BaseActivity calls release() from onDestroy.
 */
package com.cydetec.iot.common.base;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.ArrayList;
import java.util.List;

public class HttpLifecycleManager {

    private List<HttpCall> mHttpCalls;


    public HttpLifecycleManager() {
        mHttpCalls = new ArrayList<>();
    }

    public void addHttpCall(HttpCall httpCall) {
        mHttpCalls.add(httpCall);
    }

    /**
     * Skips null entries and calls already canceled; the list is never cleared, so a second
     * release only re-checks isCanceled.
     */
    public void release() {
        if (mHttpCalls != null) {
            for(HttpCall httpCall : mHttpCalls) {
                if(httpCall != null) {
                    if(!httpCall.isCanceled()) {
                        httpCall.cancel();
                    }
                }
            }

        }
    }
}
