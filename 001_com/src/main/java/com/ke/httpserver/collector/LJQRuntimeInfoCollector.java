/*
 * Each call fills a new LJQRuntimeInfo from the system: total and available RAM from
 * ActivityManager, and the size of the partition that holds the app's files directory from StatFs.
 */
package com.ke.httpserver.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import com.ke.httpserver.bean.LJQRuntimeInfo;

/**
 * Reads the device's memory (ActivityManager) and the storage of the app's data partition.
 */
public class LJQRuntimeInfoCollector {

    public static LJQRuntimeInfo getRuntimeInfo(Context context) {
        LJQRuntimeInfo info = new LJQRuntimeInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager both RAM figures stay 0, but the storage is still read.
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            info.totalRAM = memoryInfo.totalMem;
            info.availableRAM = memoryInfo.availMem;
        }
        try {
            StatFs statFs = new StatFs(context.getFilesDir().getAbsolutePath());
            // This is the whole partition's size, not the space the app uses.
            info.totalROM = statFs.getTotalBytes();
        } catch (IllegalArgumentException e) {
            // no such partition: sizes stay 0
        }
        return info;
    }
}
