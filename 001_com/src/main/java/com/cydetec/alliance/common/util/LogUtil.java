/*
 * Writes Android log lines under the single tag "homelink_im", with per-level switches fixed once
 * at class load from LibConfig.isLogEnv(). The overloads that take only a message derive a caller
 * tag from the stack and delegate to the (tag, msg) overloads. Those check a level flag and go
 * through log and formatChunk to build a "[Thread:..][TAG:..]{msg}" line. The (tag, msg,
 * Throwable) overloads skip that format and pass the Throwable straight to android.util.Log with a
 * "thread:tag : msg" prefix.
 */
package com.cydetec.alliance.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.cydetec.alliance.common.LibConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogUtil {
    private static final int CALL_STACK_INDEX = 2;
    /**
     * Read once when the class loads; a later change in the environment does not affect the level
     * flags below, which are all derived from it.
     */
    private static final boolean IS_DEBUGING = LibConfig.isLogEnv();
    private static final String LOG_TAG_STRING = "homelink_im";
    static final int LOG_LEVEL_DEBUG = 2;
    static final int LOG_LEVEL_ERROR = 16;
    static final int LOG_LEVEL_INFO = 4;
    static final int LOG_LEVEL_VERBOSE = 0;
    static final int LOG_LEVEL_WARN = 8;
    /**
     * Holds "LogUtil"; formatChunk puts it in place of an empty tag.
     */
    static final String TAG = LogUtil.class.getSimpleName();
    /**
     * Matches one or more trailing "$digits" groups, the suffix Java gives anonymous classes, such
     * as "$1" or "$1$2".
     */
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
    private static final String PACKAGE_NAME = "com.android.toplist";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The debug env gives level 2 and any other env gives 32, which is above every threshold
     * below. With 2, VERBOSE is false and DEBUG, INFO, WARN and ERROR are true; with 32 all five
     * are false, so nothing is written at any level.
     */
    private static int LOGCAT_LEVEL = IS_DEBUGING ? 2 : 32;
    private static boolean VERBOSE = LOGCAT_LEVEL <= 0;
    private static boolean DEBUG = LOGCAT_LEVEL <= 2;
    private static boolean INFO = LOGCAT_LEVEL <= 4;
    private static boolean WARN = LOGCAT_LEVEL <= 8;
    private static boolean ERROR = LOGCAT_LEVEL <= 16;

    /**
     * Reports the load-time environment flag itself, not whether a given level is enabled.
     */
    public static boolean isDebug() {
        return IS_DEBUGING;
    }

    public static void d(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 3997, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // getTag must be called directly from this public overload so that the caller sits at
        // stack index 2; another wrapper in between would tag the wrong frame. getTag also runs
        // before the DEBUG check, so a stack trace is built on every call even when debug output
        // is off.
        d(getTag(), msg);
    }

    public static void d(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 3998, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (DEBUG) {
            log(Log.DEBUG, tag, msg);
        }
    }

    public static void d(String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{msg, tx}, null, changeQuickRedirect, true, 3999, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        d(getTag(), msg, tx);
    }

    public static void d(String tag, String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tx}, null, changeQuickRedirect, true, 4000, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (DEBUG) {
            // The Throwable overloads build their own prefix and bypass formatChunk: thread "main"
            // with tag "Foo" gives "main:Foo : msg".
            String currentThreadTag = Thread.currentThread().getName() + ":" + tag;
            Log.d(LOG_TAG_STRING, currentThreadTag + " : " + msg, tx);
        }
    }

    public static void v(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 4001, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        v(getTag(), msg);
    }

    public static void v(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 4002, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Verbose output is gated by DEBUG, so it appears whenever debug output does.
        if (DEBUG) {
            log(Log.VERBOSE, tag, msg);
        }
    }

    public static void v(String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{msg, tx}, null, changeQuickRedirect, true, 4003, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        v(getTag(), msg, tx);
    }

    public static void v(String tag, String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tx}, null, changeQuickRedirect, true, 4004, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (DEBUG) {
            String currentThreadTag = Thread.currentThread().getName() + ":" + tag;
            Log.v(LOG_TAG_STRING, currentThreadTag + " : " + msg, tx);
        }
    }

    public static void i(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 4005, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        i(getTag(), msg);
    }

    public static void i(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 4006, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // INFO is true exactly when DEBUG is, since both thresholds lie at or above level 2, the
        // only enabled level.
        if (INFO) {
            log(Log.INFO, tag, msg);
        }
    }

    public static void i(String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{msg, tx}, null, changeQuickRedirect, true, 4007, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        i(getTag(), msg, tx);
    }

    public static void i(String tag, String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tx}, null, changeQuickRedirect, true, 4008, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (INFO) {
            String currentThreadTag = Thread.currentThread().getName() + ":" + tag;
            Log.i(LOG_TAG_STRING, currentThreadTag + " : " + msg, tx);
        }
    }

    private static void w() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (WARN) {
            Log.w(LOG_TAG_STRING, "Unable to create external cache directory");
        }
    }

    public static void w(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 4010, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        w(getTag(), msg);
    }

    public static void w(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 4011, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (WARN) {
            log(Log.WARN, tag, msg);
        }
    }

    public static void w(String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{msg, tx}, null, changeQuickRedirect, true, 4012, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        w(getTag(), msg, tx);
    }

    public static void w(String tag, String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tx}, null, changeQuickRedirect, true, 4013, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (WARN) {
            String currentThreadTag = Thread.currentThread().getName() + ":" + tag;
            Log.w(LOG_TAG_STRING, currentThreadTag + " : " + msg, tx);
        }
    }

    private static void e(String msg, Exception ex) {
        if (PatchProxy.proxy(new Object[]{msg, ex}, null, changeQuickRedirect, true, 4014, new Class[]{String.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ERROR) {
            Log.e(LOG_TAG_STRING, msg, ex);
        }
    }

    public static void e(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 4015, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        e(getTag(), msg);
    }

    public static void e(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 4016, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // ExceptionUtil.handException reaches this overload with the module name as tag.
        if (ERROR) {
            log(Log.ERROR, tag, msg);
        }
    }

    public static void e(String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{msg, tx}, null, changeQuickRedirect, true, 4017, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        e(getTag(), msg, tx);
    }

    public static void e(String tag, String msg, Throwable tx) {
        if (PatchProxy.proxy(new Object[]{tag, msg, tx}, null, changeQuickRedirect, true, 4018, new Class[]{String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ERROR) {
            String currentThreadTag = Thread.currentThread().getName() + ":" + tag;
            // Log.e receives the Throwable, so the Android logger appends its stack trace to the
            // line.
            Log.e(LOG_TAG_STRING, currentThreadTag + " : " + msg, tx);
        }
    }

    // logLevel follows android.util.Log priorities; unknown levels fall back to debug
    private static void log(int logLevel, String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(logLevel), tag, msg}, null, changeQuickRedirect, true, 4019, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The message is formatted once and only the priority changes between branches; Log.DEBUG
        // has no case of its own and is printed by the default branch.
        String finalLog = formatChunk(tag, msg);
        switch (logLevel) {
            case Log.VERBOSE:
                Log.v(LOG_TAG_STRING, finalLog);
                return;
            case Log.INFO:
                Log.i(LOG_TAG_STRING, finalLog);
                return;
            case Log.WARN:
                Log.w(LOG_TAG_STRING, finalLog);
                return;
            case Log.ERROR:
                Log.e(LOG_TAG_STRING, finalLog);
                return;
            case Log.ASSERT:
                Log.wtf(LOG_TAG_STRING, finalLog);
                return;
            default:
                Log.d(LOG_TAG_STRING, finalLog);
                return;
        }
    }

    private static String formatChunk(String tag, String msg) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 4020, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty tag, or one equal to "LogUtil", becomes "LogUtil". On thread "main" with
        // tag "Foo" and message "hi", the result is "[Thread:main][TAG:Foo]{hi}".
        if (TextUtils.isEmpty(tag) || TextUtils.equals(TAG, tag)) {
            tag = TAG;
        }
        stringBuilder.append("[Thread:").append(Thread.currentThread().getName()).append("]").append("[TAG:").append(tag).append("]").append("{").append(msg).append("}");
        return stringBuilder.toString();
    }

    // Derives the tag from the simple class name of the logging caller
    private static String getTag() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4021, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Index 0 is getTag itself, index 1 the LogUtil overload that called it, and index 2 the
        // code that called that overload. A trace of two or fewer frames throws
        // IllegalStateException instead of returning a tag.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        if (stackTrace.length <= 2) {
            throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
        }
        return createStackElementTag(stackTrace[2]);
    }

    private static String createStackElementTag(StackTraceElement element) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{element}, null, changeQuickRedirect, true, 4022, new Class[]{StackTraceElement.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // "com.example.ui.HomeActivity$1$2" loses "$1$2" to become "com.example.ui.HomeActivity",
        // and the text after the last '.' (char code 46) gives "HomeActivity". A named inner class
        // such as "Outer$Inner" keeps its "$Inner", and a class with no '.' in its name comes back
        // whole because lastIndexOf returns -1.
        String tag = element.getClassName();
        Matcher m = ANONYMOUS_CLASS.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }
        return tag.substring(tag.lastIndexOf(46) + 1);
    }
}
