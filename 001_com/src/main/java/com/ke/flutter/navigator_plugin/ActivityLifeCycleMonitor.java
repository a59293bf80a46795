package com.ke.flutter.navigator_plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether the app is in the foreground: it counts the started activities, so the app goes to the
 * background when the last one stops and comes back when one starts again.
 */
public class ActivityLifeCycleMonitor implements Application.ActivityLifecycleCallbacks {
    private static volatile boolean sForeground;
    private int mStarted;

    public static boolean isForeground() {
        return sForeground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted++;
        sForeground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStarted = Math.max(0, mStarted - 1);
        sForeground = mStarted > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
