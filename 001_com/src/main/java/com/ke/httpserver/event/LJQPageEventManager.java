/*
 * Keeps one instance per process, which hooks the Application's activity callbacks when it is
 * built. After that, every time any Activity resumes, each registered listener is called with that
 * activity's class name. The listeners sit in a copy-on-write list, so registering one while a
 * callback loop runs does not disturb that loop.
 */
package com.ke.httpserver.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's pages through the Application's activity callbacks and tells the registered
 * listeners which page came to the front (its class name).
 */
public class LJQPageEventManager implements Application.ActivityLifecycleCallbacks {
    private static volatile LJQPageEventManager sInstance;

    private final List<LJQPageEventListener> mListeners = new CopyOnWriteArrayList<>();

    private LJQPageEventManager(Context context) {
        // Only the Context passed to the first getInstance counts. If its application context is
        // null or not an Application, no callbacks are hooked and no page is ever reported through
        // them.
        Context app = context == null ? null : context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    public static LJQPageEventManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LJQPageEventManager.class) {
                if (sInstance == null) {
                    sInstance = new LJQPageEventManager(context);
                }
            }
        }
        return sInstance;
    }

    public void registerPageEventListener(LJQPageEventListener listener) {
        // The contains check keeps a listener from being added twice, which would make it hear
        // each resume twice.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String pageName = activity.getClass().getName();
        for (LJQPageEventListener listener : mListeners) {
            listener.onPageShow(pageName);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
