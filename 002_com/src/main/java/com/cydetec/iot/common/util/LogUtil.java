/*
 * Sends log messages to logcat under the fixed tag "IOT" and, when the file threshold allows,
 * appends them to daily log files in the app's external cache directory. Each public level method
 * checks a level flag, formats and prints to logcat, then calls the synchronized write(). On every
 * call, write() runs init(), which deletes old files, picks the current file and reopens the
 * shared logStream when that file changes. The fields logStream and currentFileName are shared by
 * write(), init() and deleteFile(), and all three synchronize on the class.
 */
package com.cydetec.iot.common.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.cydetec.iot.common.LibConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogUtil {
    private static final int CALL_STACK_INDEX = 2;
    private static final String LOG_ENTRY_FORMAT = "[%tF %tT][%s][%s]%s";
    private static final String LOG_FILE_NAME = "log";
    /**
     * Lower numbers are more detailed: a level is enabled when the threshold is less than or equal
     * to its value.
     */
    static final int LOG_LEVEL_DEBUG = 2;
    static final int LOG_LEVEL_ERROR = 16;
    static final int LOG_LEVEL_INFO = 4;
    static final int LOG_LEVEL_VERBOSE = 0;
    static final int LOG_LEVEL_WARN = 8;
    /**
     * Size limit for one log file, 5 × 1024 × 1024 bytes (5 MiB); past it, getFile() moves to the
     * next index.
     */
    private static final long LOG_SIZE = 5242880;
    private static final String LOG_TAG_STRING = "IOT";
    static PrintStream logStream;
    static final String TAG = LogUtil.class.getSimpleName();
    private static final boolean IS_DEBUGING = LibConfig.isLogEnv();
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");
    /**
     * Threshold for logcat output; the five flags below are computed from it once, when the class
     * loads.
     */
    private static int LOGCAT_LEVEL = LOG_LEVEL_DEBUG;
    /**
     * Threshold for file output, checked on its own after the logcat flag has passed.
     */
    private static int FILE_LOG_LEVEL = LOG_LEVEL_DEBUG;
    /**
     * With LOGCAT_LEVEL at 2, VERBOSE is false and DEBUG, INFO, WARN and ERROR are true.
     */
    private static boolean VERBOSE = LOGCAT_LEVEL <= LOG_LEVEL_VERBOSE;
    private static boolean DEBUG = LOGCAT_LEVEL <= LOG_LEVEL_DEBUG;
    private static boolean INFO = LOGCAT_LEVEL <= LOG_LEVEL_INFO;
    private static boolean WARN = LOGCAT_LEVEL <= LOG_LEVEL_WARN;
    private static boolean ERROR = LOGCAT_LEVEL <= LOG_LEVEL_ERROR;
    /**
     * Used by getFile() and checkFile(), which are reached only through the synchronized init(),
     * so this shared formatter is never used by two threads at once.
     */
    private static SimpleDateFormat DateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Absolute path of the file logStream writes to; init() compares against it to decide whether
     * to reopen, and null forces a reopen.
     */
    private static String currentFileName = null;

    public static boolean isDebug() {
        return IS_DEBUGING;
    }

    private static void d(File creatingFile) {
        if (DEBUG) {
            Log.d(LOG_TAG_STRING, TAG + " : Log to file : " + creatingFile);
        }
    }

    /**
     * The tag comes from getTag(), which counts stack frames, so this method must be called
     * directly by the code being logged for the tag to name that caller.
     */
    public static void d(String logInfo) {
        d(getTag(), logInfo);
    }

    /**
     * Logcat gets the formatChunk() text, while the file line gets the thread name and tag joined
     * by ":".
     */
    public static void d(String tag, String logInfo) {
        if (DEBUG) {
            log(Log.DEBUG, tag, logInfo);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_DEBUG) {
                write("D", Thread.currentThread().getName() + ":" + tag, logInfo, null);
            }
        }
    }

    public static void d(String logInfo, Throwable cause) {
        d(getTag(), logInfo, cause);
    }

    /**
     * Forms that take a Throwable skip formatChunk() and pass "thread:tag : message" plus the
     * stack trace straight to logcat.
     */
    public static void d(String tag, String logInfo, Throwable cause) {
        if (DEBUG) {
            String threadTag = Thread.currentThread().getName() + ":" + tag;
            Log.d(LOG_TAG_STRING, threadTag + " : " + logInfo, cause);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_DEBUG) {
                write("D", threadTag, logInfo, cause);
            }
        }
    }

    private static void v(File creatingFile) {
        if (VERBOSE) {
            Log.v(LOG_TAG_STRING, TAG + " : Create back log file : " + creatingFile.getName());
        }
    }

    public static void v(String logInfo) {
        v(getTag(), logInfo);
    }

    public static void v(String tag, String logInfo) {
        if (VERBOSE) {
            log(Log.VERBOSE, tag, logInfo);
            // Verbose entries are checked against the debug file threshold, so they reach the file
            // whenever debug entries do.
            if (FILE_LOG_LEVEL <= LOG_LEVEL_DEBUG) {
                write("V", Thread.currentThread().getName() + ":" + tag, logInfo, null);
            }
        }
    }

    public static void v(String logInfo, Throwable tr) {
        v(getTag(), logInfo, tr);
    }

    public static void v(String tag, String logInfo, Throwable tr) {
        if (VERBOSE) {
            String threadTag = Thread.currentThread().getName() + ":" + tag;
            Log.v(LOG_TAG_STRING, threadTag + " : " + logInfo, tr);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_DEBUG) {
                write("V", threadTag, logInfo, tr);
            }
        }
    }

    public static void i(String logInfo) {
        i(getTag(), logInfo);
    }

    public static void i(String tag, String logInfo) {
        if (INFO) {
            log(Log.INFO, tag, logInfo);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_INFO) {
                write("I", Thread.currentThread().getName() + ":" + tag, logInfo, null);
            }
        }
    }

    public static void i(String logInfo, Throwable cause) {
        i(getTag(), logInfo, cause);
    }

    public static void i(String tag, String logInfo, Throwable cause) {
        if (INFO) {
            String threadTag = Thread.currentThread().getName() + ":" + tag;
            Log.i(LOG_TAG_STRING, threadTag + " : " + logInfo, cause);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_INFO) {
                write("I", threadTag, logInfo, cause);
            }
        }
    }

    private static void w() {
        if (WARN) {
            Log.w(LOG_TAG_STRING, "Unable to create external cache directory");
        }
    }

    public static void w(String logInfo) {
        w(getTag(), logInfo);
    }

    public static void w(String tag, String logInfo) {
        if (WARN) {
            log(Log.WARN, tag, logInfo);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_WARN) {
                write("W", Thread.currentThread().getName() + ":" + tag, logInfo, null);
            }
        }
    }

    public static void w(String logInfo, Throwable cause) {
        w(getTag(), logInfo, cause);
    }

    public static void w(String tag, String logInfo, Throwable cause) {
        if (WARN) {
            String threadTag = Thread.currentThread().getName() + ":" + tag;
            Log.w(LOG_TAG_STRING, threadTag + " : " + logInfo, cause);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_WARN) {
                write("W", threadTag, logInfo, cause);
            }
        }
    }

    private static void e(String tag, Exception e) {
        if (ERROR) {
            Log.e(LOG_TAG_STRING, tag, e);
        }
    }

    public static void e(String logInfo) {
        e(getTag(), logInfo);
    }

    public static void e(String tag, String logInfo) {
        if (ERROR) {
            log(Log.ERROR, tag, logInfo);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_ERROR) {
                write("E", Thread.currentThread().getName() + ":" + tag, logInfo, null);
            }
        }
    }

    public static void e(String logInfo, Throwable cause) {
        e(getTag(), logInfo, cause);
    }

    public static void e(String tag, String logInfo, Throwable cause) {
        if (ERROR) {
            String threadTag = Thread.currentThread().getName() + ":" + tag;
            Log.e(LOG_TAG_STRING, threadTag + " : " + logInfo, cause);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_ERROR) {
                write("E", threadTag, logInfo, cause);
            }
        }
    }

    /**
     * Logged to logcat at ASSERT priority but written to the file with level letter "E".
     */
    public static void wtf(String tag, String logInfo) {
        if (ERROR) {
            log(Log.ASSERT, tag, logInfo);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_ERROR) {
                write("E", Thread.currentThread().getName() + ":" + tag, logInfo, null);
            }
        }
    }

    public static void wtf(String tag, String logInfo, Throwable cause) {
        if (ERROR) {
            String threadTag = Thread.currentThread().getName() + ":" + tag;
            Log.wtf(LOG_TAG_STRING, threadTag + " : " + logInfo, cause);
            if (FILE_LOG_LEVEL <= LOG_LEVEL_ERROR) {
                write("E", threadTag, logInfo, cause);
            }
        }
    }

    private static void log(int level, String tag, String logInfo) {
        String chunkToLog = formatChunk(tag, logInfo);
        // Any level not listed falls to default and is logged as debug.
        switch (level) {
            case Log.VERBOSE:
                Log.v(LOG_TAG_STRING, chunkToLog);
                return;
            case Log.DEBUG:
            default:
                Log.d(LOG_TAG_STRING, chunkToLog);
                return;
            case Log.INFO:
                Log.i(LOG_TAG_STRING, chunkToLog);
                return;
            case Log.WARN:
                Log.w(LOG_TAG_STRING, chunkToLog);
                return;
            case Log.ERROR:
                Log.e(LOG_TAG_STRING, chunkToLog);
                return;
            case Log.ASSERT:
                Log.wtf(LOG_TAG_STRING, chunkToLog);
                return;
        }
    }

    /**
     * Example: on thread "main" with tag "Foo:42#run" and message "hi", the result is
     * "[Thread:main][TAG:Foo:42#run]{hi}".
     */
    private static String formatChunk(String tag, String logInfo) {
        StringBuilder strChunk = new StringBuilder();
        // With an empty tag, or one equal to TAG, TAG is printed as the tag and the message is kept.
        if (TextUtils.isEmpty(tag) || TextUtils.equals(TAG, tag)) {
            tag = TAG;
        }
        return strChunk.append("[Thread:").append(Thread.currentThread().getName()).append("]").append("[TAG:").append(tag).append("]").append("{").append(logInfo).append("}").toString();
    }

    /**
     * Each entry is one line "[date time][level][thread:tag] : message", where %tF gives the ISO
     * date and %tT the time, followed by the stack trace when there is a cause.
     */
    private static synchronized void write(String level, String tag, String logInfo, Throwable cause) {
        init();
        // Nothing is written when storage was unavailable or the stream has reported an error;
        // later calls keep retrying init().
        if (logStream != null && !logStream.checkError()) {
            Date now = new Date();
            logStream.printf(LOG_ENTRY_FORMAT, now, now, level, tag, " : " + logInfo);
            logStream.println();
            if (cause != null) {
                cause.printStackTrace(logStream);
                logStream.println();
            }
        }
    }

    /**
     * Called before every file write, so pruning and choosing the file happen on each entry, and a
     * new day or a full file switches streams right away.
     */
    private static synchronized void init() {
        try {
            checkFile();
            File logFile = getFile(1);
            if (logFile != null && !logFile.getAbsolutePath().equals(currentFileName)) {
                if (logStream != null) {
                    logStream.close();
                }
                // The stream opens in append mode with auto-flush, so entries survive a restart
                // and reach the file without an explicit flush.
                logStream = new PrintStream(new FileOutputStream(logFile, true), true);
                currentFileName = logFile.getAbsolutePath();
            }
        } catch (Throwable t) {
            Log.e("catch root error", t.getMessage());
        }
    }

    /**
     * Deletes cache files whose names start with a yyyyMMdd date older than the cutoff.
     */
    private static void checkFile() {
        File cacheDir = getSDCacheFile();
        if (cacheDir != null && cacheDir.exists()) {
            for (File file : cacheDir.listFiles()) {
                if (file != null && file.exists()) {
                    String fileName = file.getName();
                    // Only names longer than 8 characters are checked, because the first 8 must
                    // hold the date.
                    if (!TextUtils.isEmpty(fileName) && fileName.length() > 8) {
                        Date fileDate = null;
                        try {
                            fileDate = DateFormat.parse(fileName.substring(0, 8));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        // The cutoff is now minus three days. A file
                        // dated three days back parses to midnight and falls before the cutoff,
                        // which leaves today's file and the two previous days' files.
                        calendar.add(Calendar.DATE, -3);
                        Date beforeDate = calendar.getTime();
                        if (fileDate != null && fileDate.before(beforeDate)) {
                            file.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the name "<yyyyMMdd>_<index>_log" for today, starting at index 1 from init(), and
     * creates the file when it is missing.
     */
    private static File getFile(int index) {
        try {
            File cacheDir = getSDCacheFile();
            if (cacheDir == null) {
                return null;
            }
            File logFile = new File(cacheDir, DateFormat.format(new Date()) + "_" + index + "_log");
            boolean ready = true;
            if (!logFile.exists()) {
                ready = logFile.createNewFile();
            } else if (logFile.length() > LOG_SIZE) {
                return getFile(index + 1);
            }
            if (ready) {
                return logFile;
            }
            // Reached when createNewFile() returns false, so the caller gets no file and writes
            // nothing.
            return null;
        } catch (Throwable t) {
            Log.e("catch root error", t.getMessage());
            return null;
        }
    }

    private static boolean isSdCardAvailable() {
        File file = Environment.getExternalStorageDirectory();
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && file != null && file.exists();
    }

    /**
     * The directory is <external storage>/Android/data/<package name>/cache/iot, created on
     * demand; null when storage is not mounted, no context is set, or creation fails.
     */
    private static File getSDCacheFile() {
        if (isSdCardAvailable() && LibConfig.getContext() != null) {
            File androidCache = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            File partnerCache = new File(new File(new File(androidCache, LibConfig.getContext().getPackageName()), "cache"), "iot");
            if (partnerCache.exists() || partnerCache.mkdirs()) {
                return partnerCache;
            }
            // Reports the failed directory creation to logcat at warn level.
            w();
            return null;
        }
        return null;
    }

    /**
     * Returns the entries of the log directory, or null when the directory cannot be resolved.
     */
    public static File[] getFileList() {
        File cacheDir = getSDCacheFile();
        if (cacheDir == null || !cacheDir.exists()) {
            return null;
        }
        return cacheDir.listFiles();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (logStream != null) {
            logStream.close();
        }
    }

    /**
     * Index 0 is getTag() itself and index 1 is the public logging method, so index 2 is the code
     * that called it.
     */
    private static String getTag() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        if (stackTrace.length > 2) {
            return createStackElementTag(stackTrace[2]);
        }
        throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
    }

    private static String createStackElementTag(StackTraceElement element) {
        String tag = element.getClassName();
        Matcher m = ANONYMOUS_CLASS.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }
        // 46 is the character code of '.', so this keeps only the simple class name.
        return new StringBuilder(tag.substring(tag.lastIndexOf(46) + 1)).append(":").append(element.getLineNumber()).append("#").append(element.getMethodName()).toString();
    }

    /**
     * Returns false for null or missing files; otherwise returns the result of File.delete().
     */
    public static synchronized boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // When the current log file is deleted, the stream is closed and the path cleared, so the
        // next write's init() creates and opens a fresh file.
        if (file.getAbsolutePath().equals(currentFileName)) {
            currentFileName = null;
            if (logStream != null) {
                logStream.close();
                logStream = null;
            }
        }
        return file.delete();
    }
}
