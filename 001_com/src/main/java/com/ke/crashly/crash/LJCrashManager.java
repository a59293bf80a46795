/*
 * The crash monitor's entry for signals that other parts raise. handleFlutterJank records a jank
 * the Flutter side reported: the main thread's stack at that moment goes to the non-fatal error
 * upload (through ExceptionReporter, off the caller's thread), under the tag "flutter_jank".
 * handleANR does the same for an ANR the watchdog (LJCANRWatchDog) confirmed, under the tag "anr".
 * handleFlutterCrash reports a Dart error of a Flutter page (its text and Dart stack) the same way,
 * under the tag "flutter_crash".
 */
package com.ke.crashly.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.ke.crashly.LJCLog;
import com.ke.crashly.crash.anr.utils.ExceptionReporter;

public class LJCrashManager {
    static final String TAG_FLUTTER_JANK = "flutter_jank";
    static final String TAG_ANR = "anr";
    static final String TAG_FLUTTER_CRASH = "flutter_crash";

    private static volatile LJCrashManager sInstance;

    private final Context mContext;

    private LJCrashManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LJCrashManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LJCrashManager.class) {
                if (sInstance == null) {
                    sInstance = new LJCrashManager(context);
                }
            }
        }
        return sInstance;
    }

    public void handleFlutterJank() {
        LJCLog.w("flutter jank in %s", mContext.getPackageName());
        ExceptionReporter.reportException(TAG_FLUTTER_JANK, mainThreadStack());
    }

    public void handleANR(ActivityManager.ProcessErrorStateInfo info) {
        LJCLog.w("ANR in %s: %s", info.processName, info.shortMsg);
        ExceptionReporter.reportException(TAG_ANR, mainThreadStack());
    }

    public void handleFlutterCrash(String error, String stack) {
        LJCLog.w("flutter crash in %s: %s", mContext.getPackageName(), error);
        ExceptionReporter.reportException(TAG_FLUTTER_CRASH, error + "\n" + stack);
    }

    private static String mainThreadStack() {
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            stack.append("\tat ").append(element).append('\n');
        }
        return stack.toString();
    }
}
