package com.cydetec.lib.network.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread pool that OkHttp dispatchers run their calls on: a new thread per concurrent call,
 * idle threads end after a minute.
 */
public final class ParallelExecutorFactory {

    public static final ExecutorService parallelExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "network-parallel-" + mCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private ParallelExecutorFactory() {
    }
}
