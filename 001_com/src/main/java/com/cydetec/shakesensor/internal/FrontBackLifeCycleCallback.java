/*
 * Tracks whether any of the app's activities is visible by counting start and stop lifecycle
 * events, once this callback is registered with the Application. The started counter rises on each
 * onActivityStarted and falls on each onActivityStopped. The first start sets the foreground flag,
 * and a return to zero clears it. SystemUtils.isAppForeground reads that flag through the lazily
 * created singleton.
 */
package com.cydetec.shakesensor.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FrontBackLifeCycleCallback implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Creates the instance lazily, with a double check under the class lock; when the Robust
     * PatchProxy supports the call, its result is returned instead.
     */
    public static FrontBackLifeCycleCallback getInstance() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15634, new Class[0], FrontBackLifeCycleCallback.class);
        if (patchProxyResult.isSupported) {
            return (FrontBackLifeCycleCallback) patchProxyResult.result;
        }
        if (sInstance == null) {
            synchronized (FrontBackLifeCycleCallback.class) {
                if (sInstance == null) {
                    sInstance = new FrontBackLifeCycleCallback();
                }
            }
        }
        return sInstance;
    }

    private static FrontBackLifeCycleCallback sInstance;

    // Activity 启动的个数
    private int started = 0;

    /**
     * Starts false, so the app reads as background until the first onActivityStarted arrives.
     */
    private boolean mIsAppForeground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Moving from activity A to B starts B before A stops, so the count goes 1, 2, 1 and never
        // reaches zero, and the flag stays true.
        started++;
        if (started == 1) {
            //从后台切换到前台
            mIsAppForeground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        if (started == 0) {
            // 从前台切换到后台
            mIsAppForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public boolean isAppForeground() {
        // 是否在前台
        return mIsAppForeground;
    }

}
