/*
 * Builds daemon threads for a pool, naming each with the given prefix plus a counter kept in the
 * factory's own AtomicInteger state, so one factory yields prefix0, prefix1 and so on.
 */
package com.ke.httpserver.upload;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LJQThreadFactory extends AtomicInteger implements ThreadFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String threadPoolName;

    public LJQThreadFactory(String name) {
        threadPoolName = name;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        // An installed patch may supply the thread; when isSupported is true its result is
        // returned and the body is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 15868,
                new Class[]{Runnable.class}, Thread.class);
        if (result.isSupported) {
            return (Thread) result.result;
        }
        // getAndIncrement returns the old value, so the first name ends in 0.
        Thread t = new Thread(runnable, threadPoolName + getAndIncrement());
        t.setPriority(Thread.NORM_PRIORITY);
        // Daemon threads do not keep the JVM alive on exit.
        t.setDaemon(true);
        return t;
    }

}
