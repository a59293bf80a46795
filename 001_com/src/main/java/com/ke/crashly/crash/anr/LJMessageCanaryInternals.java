/*
 * startMonitor hooks the main Looper's message logging, and the dispatch-start and finish lines it
 * prints are paired into one timing per message. The start time and message text live in the
 * single instance between the two lines; both lines arrive on the main thread.
 */
package com.ke.crashly.crash.anr;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import com.ke.crashly.LJCLog;

/**
 * 主线程消息耗时监控：通过主线程 Looper 的消息日志得知每条消息开始和结束的时间，
 * 一条消息处理超过 LJMessageCanary.providerMessageTimeout() 毫秒时记一条慢消息日志。
 */
public class LJMessageCanaryInternals {
    private static final String DISPATCH_START = ">>>>> Dispatching";
    private static final String DISPATCH_END = "<<<<< Finished";

    private static final LJMessageCanaryInternals INSTANCE = new LJMessageCanaryInternals();

    private long mStartUptime = -1;
    private String mMessage;

    private LJMessageCanaryInternals() {
    }

    public static LJMessageCanaryInternals getInstance() {
        return INSTANCE;
    }

    public void startMonitor() {
        // A Looper holds one logging Printer, so this replaces any printer set earlier, and
        // calling startMonitor again just installs a fresh one.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            @Override
            public void println(String x) {
                onMessageLog(x);
            }
        });
    }

    private void onMessageLog(String log) {
        if (log == null) {
            return;
        }
        if (log.startsWith(DISPATCH_START)) {
            mStartUptime = SystemClock.uptimeMillis();
            mMessage = log;
        } else if (log.startsWith(DISPATCH_END) && mStartUptime >= 0) {
            long cost = SystemClock.uptimeMillis() - mStartUptime;
            mStartUptime = -1;
            if (cost > LJMessageCanary.getInstance().providerMessageTimeout()) {
                LJCLog.w("slow main thread message, %d ms: %s", cost, mMessage);
            }
        }
    }
}
