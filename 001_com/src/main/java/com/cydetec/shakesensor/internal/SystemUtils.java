/*
 * Static helpers that answer process and app-state questions from a Context: whether this process
 * is the app's main process, whether a given activity is on top of the top task, and whether the
 * app is in the foreground. Each public method first offers the call to the Robust PatchProxy and
 * returns its result when supported; otherwise it runs its own body. The lookup failures the code
 * catches, and missing system data, give false. The foreground check only reads the counter kept
 * by FrontBackLifeCycleCallback.
 */
package com.cydetec.shakesensor.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class SystemUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Throwing keeps the class from being instantiated, even through reflection.
     */
    private SystemUtils() {
        throw new AssertionError("No instance");
    }


    /**
     * 判断当前进程是否为应用的主进程
     */
    public static boolean isMainProcess(Context context) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15635, new Class[]{Context.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SERVICES);
            ai = packageInfo.applicationInfo;
        } catch (Exception e) {
            // If the package lookup fails, the process is reported as not the main one.
            return false;
        }
        // The application's declared process name; Android uses the package name unless the
        // manifest sets another.
        String mainProcessName = ai.processName;
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        RunningAppProcessInfo myProcess = null;
        List<RunningAppProcessInfo> runningProcesses = mActivityManager
                .getRunningAppProcesses();
        // A null process list, or no entry with this process's pid, both give false.
        if (runningProcesses == null) return false;
        for (RunningAppProcessInfo process : runningProcesses) {
            if (process.pid == pid) {
                myProcess = process;
                break;
            }
        }
        if (myProcess == null) return false;
        // Only an exact name match means this is the main process; a secondary process such as
        // "pkg:remote" differs, and gets false.
        return myProcess.processName.equals(mainProcessName) ? true : false;

    }

    public static boolean isActivityExist(Context context, Class<? extends Activity> cls) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, cls}, null, changeQuickRedirect, true, 15636, new Class[]{Context.class, Class.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // resolveActivity gives null when nothing in the package manager matches the class, and
        // the method then returns false without asking for the task list.
        ComponentName resolveActivity = new Intent(context, cls).resolveActivity(context.getPackageManager());
        if (resolveActivity != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                try {
                    // Only the single top task is fetched, and true needs its top activity to
                    // equal the resolved component exactly; any exception from the query is
                    // swallowed and ends in false.
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                    if (runningTasks != null && runningTasks.size() > 0 && resolveActivity.equals(runningTasks.get(0).topActivity)) {
                        return true;
                    }
                } catch (Exception unused) {
                }
            }
        }
        return false;
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isAppForeground(Context context) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15637, new Class[]{Context.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The value only becomes true after the lifecycle callback has seen an activity start.
        return FrontBackLifeCycleCallback.getInstance().isAppForeground();
    }
}
