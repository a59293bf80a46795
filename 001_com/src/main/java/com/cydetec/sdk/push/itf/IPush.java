/*
 * Push SDK contract: set up through one of three init overloads, then subscribe per user by appId
 * and sessionId or per device, unsubscribe, and ask through isGetuiOnline whether that channel is
 * online.
 */
package com.cydetec.sdk.push.itf;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.sdk.push.bean.BaseResponseInfo;
import com.cydetec.sdk.push.log.ILogDependency;
import com.cydetec.sdk.push.param.PushParam;
import com.cydetec.sdk.push.statistics.IStatisticsDependency;

public interface IPush {
    /**
     * logDependency may be null; the next overload adds a nullable statistics dependency.
     */
    void init(@NonNull Context context, @NonNull PushParam params,
              @NonNull IPushSdkDependency pushSdkDependency, @Nullable ILogDependency logDependency);

    void init(@NonNull Context context, @NonNull PushParam params,
              @NonNull IPushSdkDependency pushSdkDependency,@Nullable ILogDependency logDependency,
              @Nullable IStatisticsDependency statisticsDependency);

    void init(@NonNull Context context, PushParam params, @NonNull IPushSdkDependency pushSdkDependency);

    void subscribeUserPush(@NonNull String appId, @NonNull String sessionId);

    /**
     * Each action has a plain form and one taking a BaseResponseInfo listener. The listener is
     * nullable on subscribe calls and unmarked on unSubscribePush.
     */
    void subscribeUserPush(@NonNull String appId, @NonNull String sessionId, @Nullable CallBackListener<BaseResponseInfo> callBackListener);

    void unSubscribePush();

    void unSubscribePush(CallBackListener<BaseResponseInfo> callBackListener);

    void subscribeDevicePush();

    void subscribeDevicePush(@Nullable CallBackListener<BaseResponseInfo> callBackListener);

    boolean isGetuiOnline();
}
