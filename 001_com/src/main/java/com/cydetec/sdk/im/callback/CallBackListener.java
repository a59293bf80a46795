package com.cydetec.sdk.im.callback;

import com.cydetec.sdk.im.exception.IMException;

/** Result of one IM call, delivered on the main thread. */
public interface CallBackListener<T> {
    void onResponse(T result);

    void onError(IMException e);
}
