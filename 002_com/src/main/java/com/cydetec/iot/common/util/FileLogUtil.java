/*
 * Appends log messages to size-capped text files in the app's external cache folder, under
 * Android/data/<package>/cache/iot. Each write picks the first file for the tag that is not over 5
 * MB, opens it in append mode, prints the message and a newline, and closes the stream again.
 * Storage and file errors are logged with android.util.Log and swallowed, and the message is then
 * not written.
 */
package com.cydetec.iot.common.util;

import android.os.Environment;
import android.util.Log;

import com.cydetec.iot.common.LibConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class FileLogUtil {
    private static final String LOG_FILE_NAME = "log";
    /**
     * 5 MB is 5,242,880 bytes; a file larger than this gets no new writes.
     */
    private static final long LOG_SIZE = 5 * 1024 * 1024;
    /**
     * Shared by openStream and write, which are both synchronized on the class, so only one write
     * uses it at a time.
     */
    private static PrintStream logStream;
    static final String TAG = FileLogUtil.class.getSimpleName();

    public static void log(String tag, String msg) {
        write(tag, msg);
    }

    private static synchronized void write(String tag, String msg) {
        openStream(tag);
        if (logStream != null && !logStream.checkError()) {
            // msg is written as plain text, so a "%" in it is printed as is.
            logStream.print(msg);
            logStream.println();
            // Closing after each message flushes it to the file; the next write opens the stream
            // again.
            logStream.close();
        }
    }

    private static synchronized void openStream(String tag) {
        try {
            File file = getFile(tag, 1);
            if (file != null) {
                if (logStream != null) {
                    logStream.close();
                }
                // Passing true opens the file in append mode, so each write adds to the end of the
                // chosen file.
                logStream = new PrintStream(new FileOutputStream(file, true),
                        true);
            }
        } catch (Throwable e) {
            Log.e("catch root error", e.getMessage());
        }
    }

    private static File getFile(String tag, int i) {
        try {
            File cacheFile = getSDCacheFile();
            if (cacheFile != null) {
                // Files are numbered per tag from 1. If "net_1_log" is over the cap, the method
                // recurses to "net_2_log", and so on until it finds a file that is missing or
                // small enough. A missing file is created, and null is returned if creation fails.
                File file = new File(cacheFile, tag + "_" + i + "_"
                        + LOG_FILE_NAME);

                boolean isReady = true;
                if (!file.exists()) {
                    isReady = file.createNewFile();
                } else if (file.length() > LOG_SIZE) {
                    return getFile(tag, i + 1);
                }
                if (isReady) {
                    return file;
                }
            }
        } catch (Throwable e) {
            Log.e("catch root error", e.getMessage());
        }

        return null;
    }

    private static boolean isSdCardAvailable() {
        File filePath = Environment.getExternalStorageDirectory();
        return Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)
                && filePath != null
                && filePath.exists();
    }

    private static File getSDCacheFile() {
        // Returns null when external storage is not mounted or LibConfig has no context. Otherwise
        // the folder is created on first use, and a failed mkdirs also gives null.
        if (!isSdCardAvailable() || LibConfig.getContext() == null) {
            return null;
        }
        File root = new File(Environment.getExternalStorageDirectory(), "Android");
        File data = new File(root, "data");
        File packageFile = new File(data, LibConfig.getContext().getPackageName());
        File cache = new File(packageFile, "cache");
        File allLogFile = new File(cache, "iot");

        if (allLogFile.exists()) {
            return allLogFile;
        }
        boolean isMakeDirs = allLogFile.mkdirs();
        if (isMakeDirs) {
            return allLogFile;
        }
        return null;
    }

    /**
     * 得到当前日志文件夹下日志文件的数组
     *
     * @return
     */
    public static File[] getFileList() {
        // Returns null, not an empty array, when the log folder cannot be found or made.
        File cacheFile = getSDCacheFile();
        if (cacheFile != null && cacheFile.exists()) {
            return cacheFile.listFiles();
        }
        return null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (logStream != null) {
            logStream.close();
        }
    }

    /**
     * 删除文件
     *
     * @param file 文件
     * @return
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }
}
