/*
 * Forwards Activity lifecycle callbacks to TracksManager as integer event codes, through one
 * shared instance that register attaches to the Application and unregister detaches.
 */
package com.cydetec.pagetracks.appstate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cydetec.pagetracks.TracksManager;

public class TracksActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * True after register and false after unregister; it guards the detach in unregister.
     */
    private boolean mIsInited = false;

    private TracksActivityLifecycleCallbacks() {

    }

    /**
     * The holder class is initialized by the JVM on first access, so the instance is created
     * lazily and only once.
     */
    public static TracksActivityLifecycleCallbacks getInstance() {
        return InstanceHolder.sInstance;
    }

    // Event codes: 2 created, 3 started, 4 resumed, 5 paused, 6 stopped, 7 destroyed
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        TracksManager.getInstance().onActivityLifecycleEvent(activity, 2);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        TracksManager.getInstance().onActivityLifecycleEvent(activity, 3);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        TracksManager.getInstance().onActivityLifecycleEvent(activity, 4);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        TracksManager.getInstance().onActivityLifecycleEvent(activity, 5);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        TracksManager.getInstance().onActivityLifecycleEvent(activity, 6);
    }

    /**
     * No event code is sent for saved state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        TracksManager.getInstance().onActivityLifecycleEvent(activity, 7);
    }

    /**
     * The context must yield an Application from getApplicationContext, or the cast throws. Before
     * the first registration the instance is unregistered, removing any earlier registration of
     * it; later calls made while the flag is true register without that step.
     */
    public void register(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (!mIsInited) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application.registerActivityLifecycleCallbacks(this);
        mIsInited = true;
    }

    public void unregister(Context context) {
        if (mIsInited) {
            Application application = (Application) context.getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(this);
            mIsInited = false;
        }
    }

    public static class InstanceHolder {
        static TracksActivityLifecycleCallbacks sInstance = new TracksActivityLifecycleCallbacks();

        private InstanceHolder() {
        }
    }
}
