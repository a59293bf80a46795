package com.cydetec.sdk.push.itf;

/** Hears the answer of a push subscription call, or its failure. */
public interface CallBackListener<T> {
    void onResponse(T result);

    void onError(Throwable e);
}
