/*
 * Notifies registered callbacks when the system reports a home-key press. init registers a
 * receiver for ACTION_CLOSE_SYSTEM_DIALOGS once for the singleton. The receiver checks the
 * intent's reason extra and, when it names the home key, calls each non-null callback while
 * holding the list's lock. Callbacks can be added only after init has run; earlier registrations
 * are logged and dropped.
 */
package com.cydetec.common.dig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.cydetec.common.utils.base.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 接收到home键广播时，通知已注册的回调
 */
public class HomeBackEventManager {

    interface HomeBackEventCallback {
        void onHomeBack();
    }

    private static final String TAG = HomeBackEventManager.class.getSimpleName();
    private final List<HomeBackEventCallback> mCallbacks = new ArrayList<>();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static HomeBackEventManager sInstance;
    /**
     * Becomes true on the first init call and stays true, gating both repeat inits and callback
     * registration.
     */
    private AtomicBoolean mInit = new AtomicBoolean(false);

    private HomeBackEventManager() {
    }

    public static HomeBackEventManager getInstance() {
        if (sInstance == null) {
            synchronized (HomeBackEventManager.class) {
                if (sInstance == null) {
                    sInstance = new HomeBackEventManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        // compareAndSet lets only the first caller register the receiver, even when threads race,
        // and the context passed on later calls is ignored.
        if (mInit.compareAndSet(false, true)) {
            LogUtil.i(TAG, "start to init HomeBackEventManager!");
            context.registerReceiver(new HomeBackEventBroadCastReceiver(),
                    new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } else {
            LogUtil.i(TAG, "has to init already HomeBackEventManager!");
        }
    }

    public void registerEventCallBack(HomeBackEventCallback callback) {
        // compareAndSet(true, true) works as a plain read of the flag and succeeds only once init
        // has run.
        if (mInit.compareAndSet(true, true)) {
            synchronized (mCallbacks) {
                mCallbacks.add(callback);
            }
        } else {
            LogUtil.e(TAG, "should to init() first !");
        }
    }

    private class HomeBackEventBroadCastReceiver extends BroadcastReceiver {
        final static String SYSTEM_DIALOG_REASON_KEY = "reason";
        final static String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a close whose reason extra equals "homekey" triggers callbacks, and other
            // reasons are ignored.
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (TextUtils.equals(reason, SYSTEM_DIALOG_REASON_HOME_KEY)) {
                    // Locking the same list as registerEventCallBack keeps a concurrent add from
                    // corrupting the iteration.
                    synchronized (mCallbacks) {
                        for (HomeBackEventCallback callback : mCallbacks) {
                            if (callback != null) {
                                callback.onHomeBack();
                            }
                        }
                    }
                }
            }
        }
    }
}
