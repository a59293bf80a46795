/*
 * A single application-wide lifecycle listener forwards every activity event to a static list of
 * registered callbacks. It also keeps a weak reference to the most recently created or resumed
 * activity. The instance is built lazily by a holder class and receives events only once it is
 * registered with the Application. Extra callbacks are registered statically and can be added
 * without the instance.
 */
package com.cydetec.alliance.anfang.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyLifecycleCallback implements Application.ActivityLifecycleCallbacks{
    /**
     * Shared across all instances and iterated on each event; null and duplicates are rejected at
     * registration, so each callback gets each event once.
     */
    private static final List<Application.ActivityLifecycleCallbacks> sCallbacks = new ArrayList<>();
    /**
     * Weak so a finished activity can be garbage collected; set on create and resume, cleared when
     * the recorded activity is destroyed.
     */
    private WeakReference<Activity> mTopActivity;

    public static void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        if (callback != null && !sCallbacks.contains(callback)) {
            sCallbacks.add(callback);
        }
    }

    public static void unRegisterActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        if (callback != null) {
            sCallbacks.remove(callback);
        }
    }

    private MyLifecycleCallback() {
    }

    public static MyLifecycleCallback getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM initialises instance the first time getInstance touches this class,
     * giving lazy, thread-safe creation.
     */
    public static class SingletonHolder {
        private static MyLifecycleCallback instance = new MyLifecycleCallback();

        private SingletonHolder() {
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mTopActivity = new WeakReference<>(activity);
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivityCreated(activity, savedInstanceState);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivityStarted(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTopActivity = new WeakReference<>(activity);
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivityStopped(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivitySaveInstanceState(activity, outState);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the recorded activity itself is destroyed, so getTopActivity returns
        // null until the next create or resume.
        if (mTopActivity != null && mTopActivity.get() == activity) {
            mTopActivity = null;
        }
        for (Application.ActivityLifecycleCallbacks callback : sCallbacks) {
            if (callback != null) {
                callback.onActivityDestroyed(activity);
            }
        }
    }

    /**
     * Returns null if nothing was recorded, the reference was cleared on destroy, or the activity
     * was garbage collected.
     */
    public Activity getTopActivity() {
        return mTopActivity == null ? null : mTopActivity.get();
    }
}
