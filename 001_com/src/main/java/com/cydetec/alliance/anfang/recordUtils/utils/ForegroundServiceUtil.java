/*
 * Starts and stops CaptureForegroundService through the application context held by LibConfig.
 */
package com.cydetec.alliance.anfang.recordUtils.utils;

import android.content.Intent;
import android.os.Build;

import com.cydetec.base.LibConfig;

/**
 * 应用退到后台而取证采集还在进行时，用前台服务（带常驻通知）保住进程；回到前台时关掉。
 */
public class ForegroundServiceUtil {

    public static void startForegroundService() {
        Intent intent = new Intent(LibConfig.getContext(), CaptureForegroundService.class);
        // From Android O a start from the background must be a foreground start, which
        // CaptureForegroundService answers by calling startForeground in onStartCommand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LibConfig.getContext().startForegroundService(intent);
        } else {
            LibConfig.getContext().startService(intent);
        }
    }

    public static void closeForegroundService() {
        LibConfig.getContext().stopService(new Intent(LibConfig.getContext(), CaptureForegroundService.class));
    }
}
