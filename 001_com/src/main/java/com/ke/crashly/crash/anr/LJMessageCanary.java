/*
 * Keeps one process-wide canary that stores the context passed to install and starts the
 * LJMessageCanaryInternals monitor on the first install only. Later install calls just replace the
 * stored context. It also exposes a default message timeout of 2000 and two negative threshold
 * constants.
 */
package com.ke.crashly.crash.anr;

import android.content.Context;

/**
 * 消息监控，用于发现消息执行超时时上报。
 */
public class LJMessageCanary {
    public static final int LJ_DEFAULT_MESSAGE_TIMEOUT = 2000;
    public static final int LJ_BACKGROUND_MSG_THRESHOLD = -10000;
    public static final int LJ_FOREGROUND_MSG_THRESHOLD = -2000;

    private volatile boolean isInit = false;
    private Context mContext;

    public static class Holder {
        /**
         * The Holder class is initialized on the first getInstance call, so the instance is
         * created lazily and exactly once.
         */
        private static final LJMessageCanary sCanary = new LJMessageCanary();

        private Holder() {
        }
    }

    private LJMessageCanary() {
    }

    public static LJMessageCanary getInstance() {
        return LJMessageCanary.Holder.sCanary;
    }

    public void install(Context context) {
        mContext = context;
        if (!isInit) {
            isInit = true;
            LJMessageCanaryInternals.getInstance().startMonitor();
        }
    }

    public Context getApplication() {
        return this.mContext;
    }

    public int providerMessageTimeout() {
        return LJ_DEFAULT_MESSAGE_TIMEOUT;
    }
}
