/*
 * Counts down totalTime milliseconds and reports the time left to an OnCountDownListener.
 * setupTask starts an Android CountDownTimer, and cancelTask stops it. Each tick works out the
 * time left from SystemClock.elapsedRealtime instead of using the millisecond value the timer
 * passes in. The listener is fixed at construction and may be null, in which case ticks and the
 * finish are dropped.
 */
package com.ke.common.live.helper;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CountDownHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long totalTime;
    private CountDownTimer countDownTimer = null;
    private final OnCountDownListener listener;

    public CountDownHelper(long totalTime, OnCountDownListener listener) {
        this.totalTime = totalTime;
        this.listener = listener;
    }

    public void setupTask(long interval) {
        if (PatchProxy.proxy(new Object[]{new Long(interval)}, this, changeQuickRedirect, false, 10299, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The deadline is an absolute elapsed-realtime point. For example, now = 1,000,000 ms plus
        // totalTime = 60,000 gives futureTime = 1,060,000.
        final long futureTime = SystemClock.elapsedRealtime() + totalTime;
        // The timer is given totalTime as its length, so it finishes at that deadline.
        countDownTimer = new CountDownTimer(totalTime, interval) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 10301, new Class[]{Long.TYPE}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                // With the example deadline, a tick at 1,030,000 reports 30,000 ms left.
                long diffTime = futureTime - SystemClock.elapsedRealtime();
                if (diffTime < 0) {
                    // The timer is cancelled first so no further ticks arrive, and then onFinish
                    // is called directly to tell the listener.
                    cancel();
                    onFinish();
                } else {
                    if (listener != null) {
                        listener.onTick(diffTime);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10302, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    public void cancelTask() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10300, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Setting the field to null after cancelling means a repeat call, or a call before
        // setupTask, does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface OnCountDownListener {
        void onFinish();

        void onTick(long time);
    }
}
