/*
 * The thread pool the live modules' OkHttp dispatchers share, so their requests run in parallel on
 * a bounded set of threads.
 */
package com.ke.live.controller.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParallelExecutorFactory {
    private static final AtomicInteger COUNT = new AtomicInteger();

    public static final ExecutorService parallelExecutor = new ThreadPoolExecutor(
            16, 16, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            r -> {
                Thread t = new Thread(r, "live-net-" + COUNT.incrementAndGet());
                t.setDaemon(true);
                return t;
            });

    static {
        ((ThreadPoolExecutor) parallelExecutor).allowCoreThreadTimeOut(true);
    }

    private ParallelExecutorFactory() {
    }
}
