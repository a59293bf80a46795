/*
 * Keeps one lazily created cached thread pool for the whole process and runs submitted Runnables
 * on it through getInstance().execute(). The instance is built once and never replaced, so after
 * shutdown() every later execute goes to the same closed pool, which rejects it.
 */
package com.ke.base.deviceinfo.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile ThreadPoolManager sInstance;
    private ExecutorService mExecutor = Executors.newCachedThreadPool();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        // When a Robust patch is loaded for this method, PatchProxy reports isSupported and the
        // patch's result is returned instead of the body below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 6941, new Class[0], ThreadPoolManager.class);
        if (proxyResult.isSupported) {
            return (ThreadPoolManager)proxyResult.result;
        } else {
            // Double-checked locking: the test outside the lock skips synchronization once the
            // instance exists, and the test inside it stops two racing threads from both
            // constructing one.
            if (sInstance == null) {
                synchronized(ThreadPoolManager.class) {
                    if (sInstance == null) {
                        sInstance = new ThreadPoolManager();
                    }
                }
            }

            return sInstance;
        }
    }

    public void execute(Runnable runnable) {
        if (!PatchProxy.proxy(new Object[]{runnable}, this, changeQuickRedirect, false, 6942, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            this.mExecutor.execute(runnable);
        }
    }

    public void shutdown() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6943, new Class[0], Void.TYPE).isSupported) {
            this.mExecutor.shutdown();
        }
    }
}
