package com.cydetec.iot.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The plug-in's one activity lifecycle listener, registered on the host application by
 * PluginApplication. It remembers the activity that was last created or resumed, so that dialogs,
 * permission requests and shares can be shown over whatever screen is on top.
 */
public class MyLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so a finished activity can be collected; cleared when that activity is destroyed.
     */
    private WeakReference<Activity> mTopActivity;

    private MyLifecycleCallback() {
    }

    public static MyLifecycleCallback getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final MyLifecycleCallback INSTANCE = new MyLifecycleCallback();
    }

    /**
     * @return the top activity, or null when none is alive
     */
    public Activity getTopActivity() {
        return mTopActivity == null ? null : mTopActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getTopActivity() == activity) {
            mTopActivity = null;
        }
    }
}
