/*
 * Reads facts about the device and the running app. The model and SDK level come straight from
 * Build, while the app name, package, version code and version name are looked up through
 * PackageManager under the context's own package name. Each lookup catches any exception, passes
 * it to KeLog.release, prints it and swallows it, so the caller gets an empty string or 0 instead
 * of an error.
 */
package com.ke.auth.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cydetec.ljlog.protocol.KeLog;

public class DeviceUtils {


    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAppName(Context context) {
        // Stays empty if the lookup throws, so callers should read an empty result as unknown.
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            appName = (String) pm.getApplicationLabel(info);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return appName;
    }

    /*
    * 获取应用所在的包名
    * */
    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            PackageManager pm = context.getPackageManager();
            // 通过包名, 获取PackageInfo对象，0是获取相应的标志位
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // This is the packageName from the PackageInfo found under context.getPackageName(),
            // so on success the two match.
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return packageName;
    }

    public static int getOsVersion(){
        return Build.VERSION.SDK_INT;
    }

    public static int getVersionCode(Context context) {
        // 0 is returned only when the lookup fails; otherwise the value is the installed package's
        // versionCode.
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * @descption 获取版本名称
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return versionName;
    }
}
