package com.cydetec.iot.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.cydetec.common.utils.io.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * 应用程序存储设备工具类
 */
public final class StorageUtil {
    public static final String LINK_PIC = "LinkPic";

    /** The permission name to detect if possible to use external storage */
    private static final String EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static final String LINK_AD_DIR = "ad_";// 获取广告

    private static final String TAG = StorageUtil.class.getSimpleName();

    private StorageUtil() {
    }

    /**
     * Returns application cache directory on the device's file system ("/data/data/[app_package_name]/cache").
     * 
     * @param context
     *            Application context
     * @return Cache {@link File directory}
     */
    public static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, false);
    }

    /**
     * Returns application cache directory. Cache directory will be created on SD card <i>("/Android/data/[app_package_name]/cache")</i> (if
     * card is mounted and app has appropriate permission) or on device's file system depending incoming parameters.
     *
     * @param context
     *            Application context
     * @param preferExternal
     *            Whether prefer external location for cache
     * @return Cache {@link File directory}
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        // The external cache is used only when the caller prefers it, storage is mounted and the
        // write permission is granted; otherwise the internal cache is used.
        if (isExternalStorageAvailable(context) && preferExternal) {
            appCacheDir = getExternalCacheDir(context);
        }
        // getExternalCacheDir returns null when the platform gives no directory or mkdirs fails,
        // so this falls back to the internal cache.
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // Last resort: a path built from the package name. The directory is not created here.
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            Log.d(TAG, "Can't define system cache directory! '%s' will be used." + cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * 获取一级缓存目录 + 二级目录 内部存储或SD卡 （优先返回SD卡上目录）
     * 
     * @param context
     *            环境上下文
     * @param cacheDir
     *            二级目录
     * @return
     */
    public static File getCacheDirectory(Context context, String cacheDir) {
        // Uses the external cache when possible, then asks FileUtil to create the named
        // subdirectory before returning it.
        File file = new File(getCacheDirectory(context, true), cacheDir);
        FileUtil.checkAndMkdirs(file.getPath());
        return file;
    }

    /**
     * 获取公共目录 + 二级目录 SD卡或内部存储 （优先返回SD卡上的 /Link 目录）
     *
     * @param context
     *            环境上下文
     * @param cacheDir
     *            二级目录
     * @return
     */
    public static File getLinkPublicDirectory(Context context, String cacheDir) {
        File appCacheDir = null;
        if (isExternalStorageAvailable(context)) {
            File sdcard = Environment.getExternalStorageDirectory();
            // A "Link" folder at the root of shared external storage, outside the app-specific
            // directories.
            appCacheDir = new File(sdcard + "/Link", cacheDir);
        } else {
            appCacheDir = new File(context.getFilesDir(),cacheDir);
        }
        FileUtil.checkAndMkdirs(appCacheDir.getPath());
        // If the directory still does not exist after mkdirs, the package files path is returned
        // instead, without the cacheDir subdirectory.
        if (!appCacheDir.exists()) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/files/";
            Log.d(TAG, "Can't define system file directory! '%s' will be used." + cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * 获取手机公共相片文件夹路径下的Camera文件夹路径
     * 一般为/storage/emulated/0/DCIM/Camera/
     * @param context
     * @return
     */

    public static String getPhoneExternalCameraPhotosPath(Context context){
        // Returns a path without a trailing slash, such as ".../DCIM/Camera". Returns an empty
        // string when storage is unavailable, so callers must check for it.
        if(isExternalStorageAvailable(context)){
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/";
            path = path + "Camera";
            return path;
        }
        else {
            return "";
        }
    }

    /**
     * 返回外置卡上的应用缓存目录。
     * SDcard/Android/data/[app_package_name]/cache/
     */
    private static File getExternalCacheDir(Context context) {
        File xFile = context.getExternalCacheDir();
        if (xFile == null) {
            Log.w(TAG, "unable to get external cache dir");
            return xFile;
        }
        // .nomedia is written only when this call creates the directory. A failed write is
        // reported, but the directory is still returned.
        if (!xFile.exists()) {
            if (!xFile.mkdirs()) {
                Log.w(TAG, "Unable to create external cache directory");
                return null;
            }
            try {
                new File(xFile, ".nomedia").createNewFile();
            }
            catch (IOException e) {
                Log.i(TAG, "Can't create \".nomedia\" file in application external cache directory");
                CustomerErrorUtil.simpleUpload("getExternalCacheDir", "AlliancePlugin/m_common/StorageUtil", e.getMessage(), e);
            }
        }
        return xFile;
    }

    private static File getExternalFilesDir(Context context) {
        File xFile = context.getExternalFilesDir(null);
        if (xFile == null) {
            Log.w(TAG, "unable to get external files dir");
            return xFile;
        }
        if (!xFile.exists()) {
            if (!xFile.mkdirs()) {
                Log.w(TAG, "Unable to create external files directory");
                return null;
            }
            try {
                new File(xFile, ".nomedia").createNewFile();
            }
            catch (IOException e) {
                Log.i(TAG, "Can't create \".nomedia\" file in application external files directory");
                CustomerErrorUtil.simpleUpload("getExternalFilesDir", "AlliancePlugin/m_common/StorageUtil", e.getMessage(), e);
            }
        }
        return xFile;
    }

    /**
     * Checks whether external storage is available for read and write<br />
     * Requires {@linkplain #EXTERNAL_STORAGE_PERMISSION} permission
     * 
     * @param context
     *            Application context
     * @return <b>true</b> - if external storage is available and permission is
     *         granted, <b>false</b> - otherwise
     */
    private static boolean isExternalStorageAvailable(Context context) {
        // Any of these failing (not mounted, an exception while reading the state, or no
        // permission) reports false.
        String externalStorageStage = "";
        boolean ok;
        try {
            externalStorageStage = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(externalStorageStage)) {
                Log.w(TAG, "The external storage is not mounted");
                return false;
            }
            ok = true;
        }
        catch (NullPointerException | IncompatibleClassChangeError e) {
            ok = false;
        }
        return ok && Environment.MEDIA_MOUNTED.equals(externalStorageStage) && hasExternalStoragePermission(context);
    }

    /**
     * Checks permission for read and write to external storage
     * 
     * @param context
     *            Application context
     * @return <b>true</b> - if external storage" permission is granted,
     *         <b>false</b> - otherwise
     */
    private static boolean hasExternalStoragePermission(Context context) {
        // checkCallingOrSelfPermission also passes during an IPC call if either the caller or this
        // app holds the permission.
        if (context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Log.e(TAG, "No external storage permission");
            return false;
        }
    }

    /**
     * 获取文件存储目录文件夹
     * (先从SD卡上的应用文件目录获取，在获取不到SD卡情况下使用context.getFilesDir())
     * 
     * @param context
     *            调用此方法环境
     * @return 文件夹File
     */
    public static File getFilesDirectory(Context context) {
        File appCacheDir = null;
        // Unlike getCacheDirectory(Context), this always prefers external storage when it is
        // available.
        if (isExternalStorageAvailable(context)) {
            appCacheDir = getExternalFilesDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getFilesDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/files/";
            Log.d(TAG, "Can't define system file directory! '%s' will be used." + cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }


}
