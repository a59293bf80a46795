/*
 * Stand-in for the Tencent Bugly crash reporting SDK (com.tencent.bugly.crashreport.CrashReport),
 * which Maven Central does not serve: it uploads crashes to the vendor's cloud. Here initCrashReport
 * only records that reporting is on, and the user id and extra key-value data are kept in memory
 * (they would be attached to each crash report); nothing is sent anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CrashReport {
    private static volatile boolean sInitialized;
    private static volatile String sUserId;
    private static final Map<String, String> USER_DATA = Collections.synchronizedMap(new HashMap<String, String>());

    /** Turns reporting on; the app id would come from the manifest's BUGLY_APPID meta-data. */
    public static void initCrashReport(Context context) {
        sInitialized = true;
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value);
    }
}
