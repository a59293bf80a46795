/*
 * Sets up the application process. attachBaseContext publishes the singleton, initializes shared
 * SDKs and runs hot-fix setup on a forked task while the superclass and logging initialize, then
 * waits for that task. onCreate starts crash reporting in every process and the full startup only
 * in the main process. Plugin callbacks report plugin starts and install failures, and the memory
 * callbacks trim image caches only in the main process.
 */
package com.cydetec.alliance;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ke.ljplugin.LjPluginApplication;
import com.ke.ljplugin.LjPluginConfig;
import com.ke.ljplugin.LjPluginEventCallbacks;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.alliance.util.UriUtil;
import com.cydetec.common.dig.DigParams;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.imageloader2.loader.LJImageLoader;

import java.util.concurrent.RecursiveAction;

public class MyApplication extends LjPluginApplication {
    private static String PROCESS_NAME;
    private static MyApplication sInstance = null;
    private static final String TAG = MyApplication.class.getSimpleName();

    /**
     * Builds the parameters handed to hot-fix setup from the current network header values; it
     * calls getInstance(), so it depends on attachBaseContext having set sInstance first.
     */
    static Initializer.Function<Void, DigParams> digParamsFunction = new Initializer.Function<Void, DigParams>() {
        @Override
        public DigParams apply(Void unused) {
            DigParams params = new DigParams();
            params.setUdid(NetHeaderDataUtil.getDeviceID());
            params.setUuid(NetHeaderDataUtil.getUUID());
            params.setSsid(NetHeaderDataUtil.getSSID());
            params.setToken(NetHeaderDataUtil.getToken());
            params.setUserAgent(NetHeaderDataUtil.getUserAgent());
            params.setPkgName(MyApplication.getInstance().getPackageName());
            return params;
        }
    };
    //子进程只做轻量级初始化
    static boolean isMainProcess(Context context) {
        // The process name is cached in a static field once it is non-null; a null or empty name
        // makes the check return false, so such a process skips main-process work.
        if (PROCESS_NAME == null) {
            PROCESS_NAME = AppUtil.getProcessName();
        }

        return !TextUtils.isEmpty(PROCESS_NAME) && PROCESS_NAME.equals(context.getPackageName());
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public Application getApplication() {
        return sInstance;
    }

    @Override
    public LjPluginConfig createConfig() {
        LjPluginConfig config = new LjPluginConfig();
        config.setUseHostClassIfNotFound(true);
        config.setVerifySign(true);
        config.setOptimizeArtLoadDex(true);
        config.setEventCallbacks(new LjPluginEventCallbacks(this) {
            // Attaching extra crash-report info is posted to the thread pool, so the plugin
            // callback does not wait for it.
            @Override
            public void onPluginRunning(String pluginId) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        BuglyInitializer.initBuglyAdditionInfo();
                    }
                });
            }

            @Override
            public void onInstallPluginFailed(String path, InstallResult code) {
                CustomerErrorUtil.simpleUpload("onInstallPluginFailed", "MyApplication", "path:" + path + ", code:" + code.toString(), "");
            }
        });
        return config;
    }

    /**
     * sInstance is assigned before any initializer runs because digParamsFunction, used by the
     * hot-fix task, reaches the application through getInstance().
     */
    @Override
    public void attachBaseContext(final Context base) {
        Log.i(TAG, "attach context");
        sInstance = this;
        LibConfig.init(this, false, 0, "7617aea2");

        Initializer.initCommonSdk(base);
        Initializer.initPackageName(base);

        // 热修复初始化与日志初始化并行执行
        RecursiveAction asyncAction = new RecursiveAction() {
            @Override
            public void compute() {
                Initializer.initHotFix(MyApplication.this, isMainProcess(base), digParamsFunction);
            }
        };
        // fork() from a thread outside a ForkJoinPool queues the task in the common pool, so
        // hot-fix setup overlaps super.attachBaseContext, the base LibConfig and log setup; join()
        // below blocks until it completes and rethrows any exception it raised, so this method
        // never returns with hot-fix setup still pending.
        asyncAction.fork();

        super.attachBaseContext(base);
        com.cydetec.base.LibConfig.init(this);
        Initializer.initLogSdk(this);
        asyncAction.join();
    }

    /**
     * The strict-mode hook runs before super.onCreate, and sInstance is set again in case onCreate
     * is reached on this instance.
     */
    @Override
    public void onCreate() {
        initStrictMode();
        super.onCreate();
        sInstance = this;
        BuglyInitializer.init(this);

        if (isMainProcess(this)) {
            Initializer.initOnCreate(this);
        }
    }

    private void initStrictMode() {
        UriUtil.isDebug();
    }

    public void clearAnalyticsData() {
        Initializer.clearAnalyticsData();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (isMainProcess(this)) {
            LJImageLoader.trimMemory(level);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (isMainProcess(this)) {
            LJImageLoader.clearAllMemoryCaches();
        }
    }
}
