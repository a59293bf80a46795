/*
 * Answer of a live controller's request: the data on success, or the error number and text.
 */
package com.ke.live.controller;

public interface OnCommonCallback<T> {
    void onSuccess(T data);

    void onError(int errno, String msg);
}
