package com.common.starter.executor;

import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;

import com.common.starter.factory.GlobalIdelTaskFactory;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs the tasks of GlobalIdelTaskFactory on the main thread, one each time its message queue
 * goes idle, so they never hold up a frame. start() queues the tasks registered by then; a second
 * start() while tasks are pending does nothing.
 */
public class IdelTaskManager {
    private static final String TAG = "IdelTaskManager";
    private static final IdelTaskManager INSTANCE = new IdelTaskManager();

    private final Queue<String> mPending = new ArrayDeque<>();
    private boolean mShowLog;

    public static IdelTaskManager getInstance() {
        return INSTANCE;
    }

    public IdelTaskManager setShowLog(boolean showLog) {
        mShowLog = showLog;
        return this;
    }

    public synchronized void start() {
        if (!mPending.isEmpty()) {
            return;
        }
        mPending.addAll(GlobalIdelTaskFactory.getInstance().getTaskNames());
        if (mPending.isEmpty()) {
            return;
        }
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                return runNext();
            }
        });
    }

    /** Runs one pending task; true while more are left. */
    private boolean runNext() {
        String name;
        synchronized (this) {
            name = mPending.poll();
        }
        if (name != null) {
            Runnable task = GlobalIdelTaskFactory.getInstance().create(name);
            long start = System.currentTimeMillis();
            if (task != null) {
                task.run();
            }
            if (mShowLog) {
                Log.d(TAG, "idle task " + name + " took " + (System.currentTimeMillis() - start) + " ms");
            }
        }
        synchronized (this) {
            return !mPending.isEmpty();
        }
    }
}
