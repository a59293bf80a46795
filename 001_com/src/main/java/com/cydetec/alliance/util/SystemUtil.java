/*
 * Reports whether the app is in the foreground. It scans the running process list from the system
 * activity service for the process named after the package with foreground importance.
 */
package com.cydetec.alliance.util;

import android.app.ActivityManager;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class SystemUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isAppForeground(final Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5649, new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Starts as false, so an empty process list, no match, or any exception all give false.
        boolean result = false;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
            // The system may return null here, so both null and empty mean not in the foreground.
            if (runningAppProcessInfoList == null || runningAppProcessInfoList.isEmpty()) {
                return result;
            }

            for (ActivityManager.RunningAppProcessInfo info : runningAppProcessInfoList) {
                // Only the process whose name equals the package name counts, so processes with
                // any other name are ignored. The first foreground match ends the loop.
                if (info.processName.equals(context.getPackageName()) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
