/*
 * Defines the hooks an analytics dispatcher calls as pages and activities come and go: page enter
 * and leave, activity show and hide, activity destruction, whole-app start and stop, page shown,
 * and the moment before an activity leaves. Event types arrive as fixed strings, and implementers
 * should act only on the listed values.
 */
package com.cydetec.common.dig.analytics.dependency;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * @Description 事件回调接口
 */
public interface AnalyticsEventDispatcherCallBack {

    /**
     * 页面的事件的通知类型 return "enter"  or "leave" ，其他类型请勿返回
     *
     * @param activity
     * @param eventType 页面的事件的通知类型 "enter"  or "leave" ，其他类型请勿处理
     */
    void onPageEnterLeaveEvent(@NonNull Activity activity, String eventType);

    /**
     * 通知 activitiy 生命周期 return "hidden"  or "show" ，其他类型请勿返回
     *
     * @param activity
     * @param eventType 通知类型 "hidden"  or "show" ，其他类型请勿处理
     */
    void onActivityEnterLeaveEvent(@NonNull Activity activity, String eventType);

    /**
     * Unlike the other activity hooks, this one carries no event type string.
     */
    void onActivityDestroyed(@NonNull Activity activity);

    /**
     * @param eventType app Enter and Leave event type returned by app. 值为app，其他类型请勿处理
     */
    void onAppStartStopEvent(String eventType);

    /**
     * @param activity notifyActivity 在 onResume finish onPause stop All Activity
     */
    void notifyPageShown(@NonNull Activity activity);

    /**
     * 离开之前回调
     *
     * @param activity
     */
    void beforeActivityLeave(@NonNull Activity activity);
}
