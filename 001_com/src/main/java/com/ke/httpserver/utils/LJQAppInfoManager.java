package com.ke.httpserver.utils;

import android.content.Context;
import android.os.Build;

import com.cydetec.common.utils.system.AppUtil;

/**
 * What the statistics reports say about the app, the device and the system. Made once a process;
 * launchTime is when that was (ms), which the reports send as the app's start time.
 */
public class LJQAppInfoManager {
    private static volatile LJQAppInfoManager sInstance;

    public long launchTime;
    private final Context mContext;

    private LJQAppInfoManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        launchTime = System.currentTimeMillis();
    }

    public static LJQAppInfoManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LJQAppInfoManager.class) {
                if (sInstance == null) {
                    sInstance = new LJQAppInfoManager(context);
                }
            }
        }
        return sInstance;
    }

    public String getPackageName() {
        return mContext.getPackageName();
    }

    public String getPkgVerName() {
        return AppUtil.getVersionName(mContext);
    }

    public String getPkgVerCode() {
        return AppUtil.getVersionCode(mContext);
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getRomId() {
        return Build.DISPLAY;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getCpuABI() {
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }
}
