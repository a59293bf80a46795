package com.ke.httpserver;

import android.content.Context;

import com.ke.httpserver.upload.LJQUploadUtils;
import com.ke.httpserver.utils.LJQAppInfoManager;

/**
 * The app's and the system's facts for the statistics uploads, read through LJQAppInfoManager. The
 * calls without a context use the one LJQUploadUtils was initialised with (empty before that).
 */
public class LJQSysUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getReleaseVersion() {
        Context context = LJQUploadUtils.getAppContext();
        return context == null ? "" : LJQAppInfoManager.getInstance(context).getPkgVerName();
    }

    public static String getBuildVersion() {
        Context context = LJQUploadUtils.getAppContext();
        return context == null ? "" : LJQAppInfoManager.getInstance(context).getPkgVerCode();
    }

    public static String getOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getCpuArchitecture() {
        String[] abis = android.os.Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }
}
