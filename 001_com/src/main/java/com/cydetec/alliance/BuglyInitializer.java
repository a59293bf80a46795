package com.cydetec.alliance;

import android.app.Application;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash reporting (Bugly): turned on when the application is created; each crash report carries
 * the logged-in agent and the app's version, refreshed whenever a plug-in starts running.
 */
public class BuglyInitializer {

    public static void init(Application application) {
        CrashReport.initCrashReport(application);
        initBuglyAdditionInfo();
    }

    public static void initBuglyAdditionInfo() {
        CrashReport.setUserId(ConfigSpUtils.getUserId());
        try {
            CrashReport.putUserData(LibConfig.getContext(), "versionName", LibConfig.getContext().getPackageManager()
                    .getPackageInfo(LibConfig.getContext().getPackageName(), 0).versionName);
        } catch (Exception ignored) {
            // the app's own package is always there
        }
    }
}
