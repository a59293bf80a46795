/*
 * Collapses the HttpCallback outcome methods into two hooks, onSuccess and onError, which
 * subclasses implement. Every callback forwards to handleResponse with whichever of the body, the
 * raw response or the throwable it holds. handleResponse then picks the hook solely by whether a
 * body is present. As a result, subclasses see either a non-null body or an error case in which
 * the throwable, the response or both may be null.
 */
package com.ke.auth.network;

import androidx.annotation.NonNull;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.httpservice.adapter.callAdapter.HttpCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;

import retrofit2.Response;

public abstract class KeAuthHttpCallback<T> implements HttpCallback<T> {
    /**
     * When a redirect set here reports a call as supported, the callback returns early and no hook
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void success(Response<T> response, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{response, httpCall}, this, changeQuickRedirect, false, 6448, new Class[]{Response.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the body is forwarded. If a successful response has no body, handleResponse ends in
        // onError with both the throwable and the response null.
        handleResponse(response.body(), null, null, httpCall);
    }

    @Override
    public void noContent(Response<T> response, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{response, httpCall}, this, changeQuickRedirect, false, 6449, new Class[]{Response.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        // The HTTP response is passed on so onError can read its status. The no-content,
        // unauthenticated, client-error and server-error callbacks all take this same path.
        handleResponse(null, response, null, httpCall);
    }

    @Override
    public void unauthenticated(Response<T> response, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{response, httpCall}, this, changeQuickRedirect, false, 6450, new Class[]{Response.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        handleResponse(null, response, null, httpCall);
    }

    @Override
    public void clientError(Response<T> response, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{response, httpCall}, this, changeQuickRedirect, false, 6451, new Class[]{Response.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        handleResponse(null, response, null, httpCall);
    }

    @Override
    public void serverError(Response<T> response, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{response, httpCall}, this, changeQuickRedirect, false, 6452, new Class[]{Response.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        handleResponse(null, response, null, httpCall);
    }

    @Override
    public void networkError(IOException ioException, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{ioException, httpCall}, this, changeQuickRedirect, false, 6453, new Class[]{IOException.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        // Transport failures carry no response, so onError receives the exception with a null
        // response.
        handleResponse(null, null, ioException, httpCall);
    }

    @Override
    public void unexpectedError(Throwable throwable, HttpCall<T> httpCall) {
        if (PatchProxy.proxy(new Object[]{throwable, httpCall}, this, changeQuickRedirect, false, 6454, new Class[]{Throwable.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other failure is routed the same way as a network error, with only the throwable
        // set.
        handleResponse(null, null, throwable, httpCall);
    }

    /**
     * Public, so a caller can route a result directly. A non-null t always leads to onSuccess,
     * even when a response or throwable is also given.
     */
    public void handleResponse(T t, Response<?> response, Throwable throwable, HttpCall httpCall) {
        if (PatchProxy.proxy(new Object[]{t, response, throwable, httpCall}, this, changeQuickRedirect, false, 6455, new Class[]{Object.class, Response.class, Throwable.class, HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        if (t != null) {
            onSuccess(t, httpCall);
        } else {
            onError(throwable, response, httpCall);
        }
    }

    public abstract void onSuccess(@NonNull T t, HttpCall<?> httpCall);

    /**
     * Either throwable or response can be null, and after a body-less success both are, so
     * implementations must check each before use.
     */
    public abstract void onError(Throwable throwable, Response<?> response, HttpCall<?> httpCall);
}
