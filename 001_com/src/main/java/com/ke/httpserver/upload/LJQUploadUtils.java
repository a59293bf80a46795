package com.ke.httpserver.upload;

import android.content.Context;

import com.ke.httpserver.LJQDigDependencyManager;

/**
 * The entry of the statistics upload library. The host initialises it once with its Application
 * (and what it knows of the install and the user); until then getInstance() throws, which the
 * report switches use to tell whether uploads are ready.
 */
public class LJQUploadUtils {
    private static volatile LJQUploadUtils sInstance;

    private final Context mAppContext;
    private final LJQConfigApi mConfigApi;

    private LJQUploadUtils(Context appContext, LJQConfigApi configApi) {
        mAppContext = appContext;
        mConfigApi = configApi;
    }

    public static synchronized void init(Context context, LJQConfigApi configApi) {
        sInstance = new LJQUploadUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context, configApi);
        LJQDigDependencyManager.setConfigApi(configApi);
    }

    public static LJQUploadUtils getInstance() {
        LJQUploadUtils instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("LJQUploadUtils.init has not been called");
        }
        return instance;
    }

    /**
     * The Application given to init, null before it.
     */
    public static Context getAppContext() {
        LJQUploadUtils instance = sInstance;
        return instance == null ? null : instance.mAppContext;
    }

    /**
     * The host's config given to init, null before it or when the host gave none.
     */
    public static LJQConfigApi getConfigApi() {
        LJQUploadUtils instance = sInstance;
        return instance == null ? null : instance.mConfigApi;
    }
}
