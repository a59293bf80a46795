/*
 * Runs a countdown of totalTime milliseconds on an Android CountDownTimer, reporting the remaining
 * time to a listener at a chosen interval and telling it when time is up. setupTask starts the
 * countdown and cancelTask stops the timer and drops it. Remaining time is measured on the
 * elapsedRealtime clock against a fixed deadline, so it counts through deep sleep and ignores
 * wall-clock changes.
 */
package com.ke.assist.feedback.utils;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>类名描述：倒计时工具</p>
 */
public class CountDownHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final OnCountDownListener listener;
    private long totalTime;
    private CountDownTimer countDownTimer = null;

    /**
     * 创建一个倒计时任务
     * @param totalTime 倒计时时间
     * @param onCountDownListener 监听器
     */
    public CountDownHelper(long totalTime, OnCountDownListener onCountDownListener) {
        this.totalTime = totalTime;
        this.listener = onCountDownListener;
    }

    /**
     * 任务开始，每个timeGap返回当前剩余时间
     * @param timeGap 返回间隔
     */
    public void setupTask(long timeGap) {
        if ((PatchProxy.proxy(new Object[]{new Long(timeGap)}, this, changeQuickRedirect, false, 6040, new Class[]{Long.TYPE}, Void.TYPE)).isSupported) {
            return;
        }
        // Fixed deadline on the elapsedRealtime clock. With totalTime 10000 at elapsedRealtime
        // 500000 it is 510000, and a tick at 503000 reports 7000. CountDownTimer is given totalTime
        // as its length, so it finishes at that deadline.
        final long futureTime = SystemClock.elapsedRealtime() + totalTime;
        countDownTimer = new CountDownTimer(totalTime, timeGap) {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onTick(long time) {
                if ((PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 6042, new Class[]{Long.TYPE}, Void.TYPE)).isSupported) {
                    return;
                }
                long t = futureTime - SystemClock.elapsedRealtime();
                // A remaining value of exactly 0 still goes to listener.onTick; only a negative
                // value ends the task.
                if (t < 0) {
                    // Cancelling first stops further ticks, then onFinish is called directly so
                    // the listener hears the end from this path.
                    cancel();
                    onFinish();
                } else {
                    if (listener != null) {
                        listener.onTick(t);
                    }
                }
            }

            @Override
            public void onFinish() {
                if ((PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6043, new Class[0], Void.TYPE)).isSupported) {
                    return;
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        // The field keeps only the newest timer, so call cancelTask before calling setupTask
        // again; otherwise the earlier timer keeps ticking.
        countDownTimer.start();
    }

    public void cancelTask() {
        if ((PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], Void.TYPE)).isSupported) {
            return;
        }
        // Does nothing if setupTask never ran or cancelTask already cleared the timer.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Callbacks run on the thread that created the CountDownTimer, which must have a Looper.
     */
    public interface OnCountDownListener{
        /**
         * 间隔回调
         * @param millisUntilFinished 剩余毫秒数
         */
        void onTick(long millisUntilFinished);
        void onFinish();
    }

}
