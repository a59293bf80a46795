/*
 * Runs AsynCardInfo load tasks in parallel on a pool of four worker threads shared by all
 * instances, and hands each result back on the thread that created the runner. start submits each
 * task and tracks it in mRunning and mFutureHashMap. A finished task posts its result to the
 * handler, which stores it in loadedCardInfo, drops the task from tracking and notifies the
 * listener. cancelAll flags, interrupts and untracks every tracked task, so results those tasks
 * post later are dropped.
 */
package com.cydetec.alliance.common.card;

import android.os.Handler;
import android.os.Looper;

import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 异步多线程执行 {@link AsynCardInfo} 的任务
 */

public class ParallelAsyncCardTaskRunner {

    /**
     * Static, so the first runner creates the pool and every later runner reuses it.
     */
    private static ExecutorService sExecutorService;
    private Handler mMainThreadHandler;
    private List<AsynCardInfo> mRunning;
    private HashMap<AsynCardInfo, Future> mFutureHashMap;

    public ParallelAsyncCardTaskRunner() {
        if (sExecutorService == null) {
            sExecutorService = newExecutorService();
        }
        // Bound to the constructing thread's looper, so all result handling and listener calls run
        // on that thread.
        mMainThreadHandler = new Handler(Looper.myLooper());
        mFutureHashMap = new HashMap<>();
        mRunning = new ArrayList<>();
    }

    private ExecutorService newExecutorService() {
        // Four core and four maximum threads with an unbounded queue: a fifth task waits in the
        // queue instead of adding a thread. Idle threads end after 60 seconds because core timeout
        // is allowed.
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(4, 4,
                60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    private AtomicInteger id = new AtomicInteger();

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, "ParallelAsyncCardTaskThread-" + id.incrementAndGet());
                    }
                });
        executorService.allowCoreThreadTimeOut(true);
        return executorService;
    }

    public void start(List<AsynCardInfo> asynCardTasks, OnCompleteListener onCompleteListener) {
        LogUtil.d("KeCard","ParallelAsyncCardTaskRunner start: ");
        for (AsynCardInfo t : asynCardTasks) {
            Runnable taskRunnable = newTask(t, onCompleteListener);
            Future future = sExecutorService.submit(taskRunnable);
            // The future is kept so cancelAll can interrupt the task, and membership in mRunning
            // decides whether a posted result is still delivered.
            mFutureHashMap.put(t, future);
            mRunning.add(t);
        }
    }

    private Runnable newTask(final AsynCardInfo asynCardInfo, final OnCompleteListener onCompleteListener) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // A task that is canceled or interrupted before it starts skips loading and
                    // reports failure; a null result or any exception also ends in doFail.
                    if (!Thread.interrupted() && !asynCardInfo.mIsCanceled.get()) {
                        LogUtil.d("KeCard","AsynCard task start");
                        CardInfo replace = asynCardInfo.loadTask();
                        if (replace != null) {
                            doSuccess(replace);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomerErrorUtil.simpleUpload("AsynCardTaskLoadFailed", "KeCard", "AsynCard task load failed", e);
                }
                doFail();
            }

            private void postToMainThread(final CardInfo replaced) {
                mMainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Tasks untracked by cancelAll deliver nothing.
                        if (!mRunning.contains(asynCardInfo)) {
                            return;
                        }
                        asynCardInfo.loadedCardInfo = replaced;
                        // Untracking before notifying lets notifyListener see an empty mRunning
                        // after the last task. With three tasks, the third delivery leaves size 0,
                        // so onAllComplete fires once.
                        cleanRunning(asynCardInfo);
                        notifyListener(asynCardInfo);
                    }
                });
            }

            private void doSuccess(final CardInfo replaced) {
                LogUtil.d("KeCard", "AsynCard task has completed success. Replaced CardInfo = " + replaced);
                postToMainThread(replaced);
            }

            private void doFail() {
                LogUtil.d("KeCard", "AsynCard task has completed fail.");
                postToMainThread(null);
            }

            private void notifyListener(AsynCardInfo asyn) {
                if (onCompleteListener != null) {
                    onCompleteListener.onOneComplete(asyn);
                    if (mRunning.size() == 0) {
                        onCompleteListener.onAllComplete();
                    }
                }
            }
        };
    }

    private void cleanRunning(AsynCardInfo a) {
        mRunning.remove(a);
        mFutureHashMap.remove(a);
    }

    public void cancelAll() {
        Iterator<AsynCardInfo> iterator = mRunning.iterator();
        while (iterator.hasNext()) {
            AsynCardInfo a = iterator.next();
            a.cancel();
            iterator.remove();
            // cancel(true) interrupts a running worker. iterator.remove avoids a
            // ConcurrentModificationException while the list is emptied, and because the canceled
            // tasks are untracked, their later results never reach onAllComplete.
            mFutureHashMap.get(a).cancel(true);
            mFutureHashMap.remove(a);
        }
    }

    public interface OnCompleteListener {
        void onOneComplete(AsynCardInfo asynCardTask);

        void onAllComplete();
    }
}
