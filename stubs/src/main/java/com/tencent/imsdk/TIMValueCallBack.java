/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
