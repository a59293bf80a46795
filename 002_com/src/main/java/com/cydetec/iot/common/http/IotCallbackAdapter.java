/*
 * Extends the network library's callback adapter to log each result after the base handling has
 * run. Success logs the request together with the result's errno and error when the response is a
 * Result; errors log the request with the throwable's message, and cancels log the request. When a
 * needed piece is null, each callback logs a generic line instead.
 */
package com.cydetec.iot.common.http;

import android.content.Context;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;

public class IotCallbackAdapter<T> extends LinkCallbackAdapter<T> {

    public IotCallbackAdapter(Context context) {
        super(context);
    }

    public IotCallbackAdapter(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    @Override
    public void onSuccess(T response, HttpCall<?> call) {
        // The base behavior runs first, so the logging here never replaces it, even when the early
        // return is taken.
        super.onSuccess(response, call);
        // Responses of any type other than Result carry no errno, so they get only the generic
        // line.
        if (response == null || call == null || call.request() == null || !(response instanceof Result)) {
            LogUtil.d("httpCall: onSuccess");
            return;
        }
        Result result = (Result) response;
        LogUtil.d("httpCall: " + call.request().toString() + ", response:" + result.errno + " " + result.error);
    }

    @Override
    public void onError(Throwable throwable, HttpCall<?> call) {
        super.onError(throwable, call);
        // A null throwable would make getMessage fail, so it is routed to the generic line.
        if (call == null || call.request() == null || throwable == null) {
            LogUtil.d("httpCall: onError");
            return;
        }
        LogUtil.d("httpCall: " + call.request().toString() + ", throwable:" + throwable.getMessage());
    }

    @Override
    public void onCanceled(HttpCall<?> call) {
        super.onCanceled(call);
        if (call == null || call.request() == null) {
            LogUtil.d("httpCall: onCanceled");
            return;
        }
        LogUtil.d("httpCall: " + call.request().toString() + ", onCanceled");
    }

}
