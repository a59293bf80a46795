/*
 * Tracks whether any activity of the app is visible by counting started activities. It starts a
 * foreground service when the app goes to the background and closes it when the app returns. The
 * single lazily created instance receives events only once it is registered as activity lifecycle
 * callbacks. Only start and stop do work; the other callbacks are empty. The flag it keeps is read
 * through isInForeground.
 */
package com.cydetec.alliance.anfang.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cydetec.alliance.anfang.bus.CaptureManager;
import com.cydetec.alliance.anfang.bus.CommonMethodRouterUtil;
import com.cydetec.alliance.anfang.recordUtils.utils.ForegroundServiceUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

/**
 * 后台Activity lifecycle callback
 */
public class BackgroundLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Becomes true on the first start and false when the last started activity stops, unless it
     * stops for a configuration change; it stays false until any activity starts.
     */
    private boolean isInForeground = false;
    /**
     * 用来存储界面启动个数
     */
    private Set<Activity> sActivitySet = new HashSet<>();

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The holder class is loaded only when getInstance first reads this field, which gives one
         * instance without any locking.
         */
        private static BackgroundLifecycleCallback instance = new BackgroundLifecycleCallback();

        private SingletonHolder() {
        }
    }

    private BackgroundLifecycleCallback() {
    }

    public static BackgroundLifecycleCallback getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29241, new Class[0], BackgroundLifecycleCallback.class);
        if (result.isSupported) {
            return (BackgroundLifecycleCallback) result.result;
        }
        return SingletonHolder.instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29242, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checking emptiness before adding means only the change from zero to one counts as
        // entering the foreground; if A starts and then B starts, only A triggers onForeground.
        if (sActivitySet.size() == 0 && !isInForeground) {
            isInForeground = true;
            onForeground(activity);
        }
        sActivitySet.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29243, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        sActivitySet.remove(activity);
        // If A stops while B is still started, the set still holds B and nothing happens; only the
        // last stop reaches onBackground. When moving between screens in the usual order, the next
        // activity starts before the previous one stops, so the count stays above zero.
        if (sActivitySet.size() == 0 && !activity.isChangingConfigurations()) {
            isInForeground = false;
            onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void onBackground(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29244, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The service is started only for a logged-in user while CaptureManager reports state 1;
        // in any other state, going to the background does nothing.
        if (CommonMethodRouterUtil.isLogin() && CaptureManager.getInstance().getState() == 1) {
            ForegroundServiceUtil.startForegroundService();
        }
    }

    private void onForeground(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29245, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Closing depends only on login, not on capture state, so returning to the foreground
        // closes the service whatever the capture state is.
        if (CommonMethodRouterUtil.isLogin()) {
            ForegroundServiceUtil.closeForegroundService();
        }
    }

    public boolean isInForeground() {
        return isInForeground;
    }
}
