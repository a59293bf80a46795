/*
 * Detects main-thread stalls from a background thread and reports them as ANRs only after the
 * system confirms one for this process. Each round of run posts a ticker to the main looper and
 * sleeps for the timeout. It then treats an unchanged tick counter as a block; that counter is the
 * only state the two threads share. A confirmed block goes to the ANRListener and the thread then
 * exits. The listener is read on the watchdog thread, so set it before start(); interrupting the
 * thread stops it.
 */
package com.ke.crashly.crash.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.ke.crashly.LJCLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicInteger;

public class LJCANRWatchDog extends Thread {
    /**
     * Timeout in milliseconds; run sleeps this long between posting the ticker and checking
     * whether it ran.
     */
    private static final int DEFAULT_ANR_TIMEOUT = 5000;
    /**
     * Once a block is seen, verifyANR is polled every WAIT_ANR_SHOW_INTERVAL ms, up to
     * WAIT_ANR_SHOW_LOOP_COUNT times, which gives the system about 5 seconds to report the ANR.
     */
    private static final int WAIT_ANR_SHOW_INTERVAL = 1000;
    private static final int WAIT_ANR_SHOW_LOOP_COUNT = 5;
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private ANRListener _anrListener = null;
    /**
     * Bound to the main looper, so _ticker runs on the UI thread and the counter only advances
     * while that thread is free.
     */
    private final Handler _uiHandler = new Handler(Looper.getMainLooper());
    private final int _timeoutInterval;
    private boolean _logThreadsWithoutStackTrace = false;
    private boolean _ignoreDebugger = false;
    /**
     * Written only by _ticker on the main thread and read by the watchdog thread; AtomicInteger
     * makes each write visible across the two threads.
     */
    private AtomicInteger _tick = new AtomicInteger();
    private final Runnable _ticker = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 637, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Wraps instead of overflowing. At Integer.MAX_VALUE - 1 the next value is MAX_VALUE %
            // MAX_VALUE = 0, so the counter stays non-negative and changes on every run.
            LJCANRWatchDog.this._tick.set((LJCANRWatchDog.this._tick.get() + 1) % Integer.MAX_VALUE);
        }
    };

    /**
     * timeoutInterval goes straight to Thread.sleep. A negative value makes sleep throw, and run
     * then logs the exception and ends at once.
     */
    public LJCANRWatchDog(Context context, int timeoutInterval) {
        this.mContext = context;
        this._timeoutInterval = timeoutInterval;
    }

    public LJCANRWatchDog(Context context) {
        this(context, DEFAULT_ANR_TIMEOUT);
    }

    /**
     * Returns this so setters chain. With no listener set, blocks are logged but never verified or
     * reported.
     */
    public LJCANRWatchDog setANRListener(ANRListener listener) {
        this._anrListener = listener;
        return this;
    }

    public LJCANRWatchDog setIgnoreDebugger(boolean ignoreDebugger) {
        this._ignoreDebugger = ignoreDebugger;
        return this;
    }

    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            setName("|HaiShen-ANR-WatchDog|");
            // Holds the tick value already reported as ignored under a debugger, so one long stall
            // is logged once rather than every round.
            int lastIgnoredTick = -1;
            while (!isInterrupted()) {
                // Snapshot taken before posting; if the main thread runs the ticker during the
                // sleep, the value read afterwards will differ.
                int lastTick = this._tick.get();
                this._uiHandler.post(this._ticker);
                try {
                    // An interrupt during the sleep lands in this catch and ends run, which is how
                    // the watchdog is stopped.
                    Thread.sleep(this._timeoutInterval);
                } catch (Throwable e) {
                    LJCLog.w("thread sleep exception %s", e.toString());
                    return;
                }
                // An unchanged tick means the main thread did not run the ticker for a full
                // timeout, 5000 ms by default.
                if (this._tick.get() == lastTick) {
                    if (!this._ignoreDebugger && Debug.isDebuggerConnected()) {
                        if (this._tick.get() != lastIgnoredTick) {
                            LJCLog.i("An ANR was detected but ignored because the debugger is connected (you can prevent this with setIgnoreDebugger(true))");
                        }
                        lastIgnoredTick = this._tick.get();
                    } else {
                        LJCLog.i("ANRWatchdog An UI-Block Event was detected. _tick:%d,lastTick:%d", Integer.valueOf(this._tick.get()), Integer.valueOf(lastTick));
                        if (this._anrListener != null) {
                            // Poll the system error state a few times to confirm the block is a real ANR
                            int retryCount = 0;
                            do {
                                ActivityManager.ProcessErrorStateInfo verifyANR = verifyANR();
                                if (verifyANR != null) {
                                    // Returning after onANR ends the thread, so one run reports at
                                    // most one ANR. If all five polls find nothing, the outer loop
                                    // resumes watching.
                                    this._anrListener.onANR(verifyANR);
                                    return;
                                }
                                retryCount++;
                                try {
                                    Thread.sleep(WAIT_ANR_SHOW_INTERVAL);
                                } catch (Throwable e) {
                                    LJCLog.w("thread sleep exception2 %s", e.toString());
                                    return;
                                }
                            } while (retryCount < WAIT_ANR_SHOW_LOOP_COUNT);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            LJCLog.w("LJCANRWatchDog exception:" + e.toString());
        }
    }

    /**
     * Asks LJCANRHandler for the process error state and accepts it only when its pid matches this
     * process. Null means either no visible ANR or an ANR in another process.
     */
    private ActivityManager.ProcessErrorStateInfo verifyANR() {
        ActivityManager.ProcessErrorStateInfo processErrorStateInfo;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 636, new Class[0], ActivityManager.ProcessErrorStateInfo.class);
        if (proxyResult.isSupported) {
            return (ActivityManager.ProcessErrorStateInfo) proxyResult.result;
        }
        ActivityManager.ProcessErrorStateInfo processInANRState = LJCANRHandler.getProcessInANRState(this.mContext, 3);
        if (processInANRState == null) {
            LJCLog.i("[verifyANR] proc state is unvisiable!,it maybe a ui-block");
            processErrorStateInfo = null;
        } else if (processInANRState.pid == android.os.Process.myPid()) {
            LJCLog.i("[verifyANR] found visiable anr , start processing!");
            processErrorStateInfo = processInANRState;
        } else {
            LJCLog.i("[verifyANR] not mind proc! %s", processInANRState.processName);
            processErrorStateInfo = null;
        }
        return processErrorStateInfo;
    }

    public interface ANRListener {
        void onANR(ActivityManager.ProcessErrorStateInfo processErrorStateInfo);
    }
}
