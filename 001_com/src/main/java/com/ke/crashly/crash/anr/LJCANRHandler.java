/*
 * Polls ActivityManager's list of processes in an error state until one is found not responding or
 * the tries run out, blocking the calling thread between tries.
 */
package com.ke.crashly.crash.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;

import java.util.List;

/**
 * 向系统查询处于 ANR（无响应）状态的进程。
 */
public class LJCANRHandler {
    private static final long RETRY_INTERVAL = 500;

    /**
     * 查询系统记录的出错进程，返回第一个处于 NOT_RESPONDING 状态的；系统可能稍后才记录，
     * 所以最多查 retryCount 次，每次间隔 500ms。都没有时返回 null。
     */
    public static ActivityManager.ProcessErrorStateInfo getProcessInANRState(Context context, int retryCount) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        // With retryCount 3 the caller blocks for at most two 500 ms sleeps, since no sleep
        // follows the last query; a retryCount of 0 or less returns null without querying at all.
        for (int i = 0; i < retryCount; i++) {
            List<ActivityManager.ProcessErrorStateInfo> errors = am.getProcessesInErrorState();
            if (errors != null) {
                for (ActivityManager.ProcessErrorStateInfo info : errors) {
                    if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        return info;
                    }
                }
            }
            if (i + 1 < retryCount) {
                SystemClock.sleep(RETRY_INTERVAL);
            }
        }
        return null;
    }
}
