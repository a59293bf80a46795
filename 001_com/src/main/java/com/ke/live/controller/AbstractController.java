/*
 * Base of the live controllers: holds the context and the user and room they work for, keeps the
 * requests they start so release can cancel those still running, and turns a request's result into
 * the caller's OnCommonCallback (onSuccess with the data of a good answer, otherwise onError with the
 * errno and text, -1 when there is no answer).
 */
package com.ke.live.controller;

import android.content.Context;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.live.controller.network.Result;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractController {
    protected final Context mContext;
    protected final LiveCoreParams mCoreParams;
    private final List<HttpCall<?>> mCalls = new ArrayList<>();

    public AbstractController(Context context, LiveCoreParams coreParams) {
        mContext = context;
        mCoreParams = coreParams == null ? new LiveCoreParams() : coreParams;
    }

    protected String getCurrentUserId() {
        return mCoreParams.userId;
    }

    protected String getRoomId() {
        return mCoreParams.roomId;
    }

    protected synchronized void addCall(HttpCall<?> call) {
        if (call != null) {
            mCalls.add(call);
        }
    }

    @SuppressWarnings("unchecked")
    protected void handleRespose(boolean dataCorrect, Result result, OnCommonCallback callback) {
        if (callback == null) {
            return;
        }
        if (dataCorrect && result != null) {
            callback.onSuccess(result.data);
        } else if (result != null) {
            callback.onError(result.errno, result.error);
        } else {
            callback.onError(-1, "unknown");
        }
    }

    public synchronized void release() {
        for (HttpCall<?> call : mCalls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        mCalls.clear();
    }
}
