/*
 * Reduces HttpCallback's seven outcomes to onResponse and onError. Every HTTP-status outcome
 * passes the response body to onResult, while I/O and unexpected errors go to onFailure. Both
 * paths first drop the callback if the call was canceled or a result was already delivered. They
 * then call release, which marks the instance done and cancels the call, so the subclass hears at
 * most once. A Result with a non-zero errno, or an exception thrown from onResponse, is reported
 * through onError.
 */
package com.cyrivia.support.antispam.net;

import androidx.annotation.Nullable;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallback;

import java.io.IOException;

import retrofit2.Response;

/**
 * 目的 ：将各类http回调统一为 onResponse / onError，errno 非 0 的 Result 作为异常处理
 *
 * @param <T>
 */
public abstract class ASSimpleCallback<T> implements HttpCallback<T> {

    /**
     * Set once by release and never reset, so each instance handles only one call.
     */
    private boolean isDestroy = false;

    protected ASSimpleCallback() {
    }

    @Override
    public void success(Response<T> response, HttpCall<T> call) {
        onResult(call, response.body());
    }

    @Override
    public final void noContent(Response<T> response, HttpCall<T> call) {
        onResult(call, response.body());
    }

    @Override
    public final void unauthenticated(Response<T> response, HttpCall<T> call) {
        onResult(call, response.body());
    }

    @Override
    public final void clientError(Response<T> response, HttpCall<T> call) {
        onResult(call, response.body());
    }

    @Override
    public final void serverError(Response<T> response, HttpCall<T> call) {
        onResult(call, response.body());
    }

    @Override
    public final void networkError(IOException e, HttpCall<T> call) {
        onFailure(call, e);
    }

    @Override
    public final void unexpectedError(Throwable t, HttpCall<T> call) {
        onFailure(call, t);
    }


    private void onFailure(HttpCall<T> call, Throwable t){
        if (checkCallCancel(call)) {
            return;
        }
        release(call);
        onError(t);
    }

    @SuppressWarnings("unchecked")
    private void onResult(HttpCall<T> call, T t) {
        if (checkCallCancel(call)) {
            return;
        }
        release(call);

        // A Result with errno 1 produces onError(new Exception()) with no message. A null body
        // fails the instanceof check and reaches onResponse(null).
        if (t instanceof Result && ((Result) t).errno != 0) {
            onError(new Exception());
            return;
        }

        // If onResponse throws after doing part of its work, onError runs as well.
        try {
            onResponse(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    private boolean checkCallCancel(HttpCall<T> call) {
        return isDestroy || (call != null && call.isCanceled());
    }

    // 只回调一次，之后的回调都被忽略
    private void release(HttpCall<T> call) {
        isDestroy = true;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 返回具体的业务异常
     * @param t 异常
     */
    public abstract void onError(Throwable t);

    /**
     * 返回数据，是否成功，有 数据里面处理
     */
    public abstract void onResponse(@Nullable T t);
}
