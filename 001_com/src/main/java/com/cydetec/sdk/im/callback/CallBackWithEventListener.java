package com.cydetec.sdk.im.callback;

/**
 * A callback that is also told when a later event changes the value it got (a group's config
 * changed by a push after it was fetched).
 */
public interface CallBackWithEventListener<T> extends CallBackListener<T> {
    void onEvent(T result);
}
