/*
 * Supplies one shared RxJava Scheduler backed by a fixed pool of 32 threads for upload work. The
 * instance lives in the nested holder class, so it is built on the first call to INT(). JVM class
 * initialization makes that construction happen only once, even under concurrent calls.
 */
package com.ke.non_fatal_error.error.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.Executors;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * des：线程池管理
 */

public class CustomErrorThreadPool {
    /**
     * Upper bound on threads: the newFixedThreadPool executor starts threads as tasks arrive and
     * keeps them afterwards, and further tasks wait in an unbounded queue.
     */
    private static final int UPLOAD_DATA_THREAD_POOL_SIZE = 32;
    public static ChangeQuickRedirect changeQuickRedirect;
    private Scheduler mFixedThreadScheduler;


    public static CustomErrorThreadPool INT() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25615, new Class[0],
                CustomErrorThreadPool.class);
        if (result.isSupported) {
            return (CustomErrorThreadPool) result.result;
        }

        return SingletonClassInstance.instance;
    }

    public static class SingletonClassInstance {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final CustomErrorThreadPool instance = new CustomErrorThreadPool();

        private SingletonClassInstance() {
        }
    }

    private CustomErrorThreadPool() {
        // Schedulers.from wraps the executor, so work scheduled on this Scheduler runs on the
        // pool's threads.
        mFixedThreadScheduler = Schedulers.from(Executors.newFixedThreadPool(UPLOAD_DATA_THREAD_POOL_SIZE));

    }

    /**
     * Every caller gets the same Scheduler and shares the same 32 threads.
     */
    public Scheduler getScheduler() {
        return mFixedThreadScheduler;
    }

}
