/*
 * Holds one recording session in static fields: the running MediaRecorder and the cache file it
 * writes. startRecord stops and deletes any earlier take, then starts a new one through
 * MicRecorder. stopRecordAndUpload passes the file to a background upload that deletes it
 * afterwards, while cancelRecord and release simply delete it. init must run first, or startRecord
 * reports ERROR_NOT_INITIALIZED. The public methods that change the session are synchronized on
 * the class, and every result is posted to the main looper.
 */
package com.cydetec.soundlib.vrrecorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cydetec.common.utils.threadpool.LJThreadPool;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The simple recorder of the VR explanation: one take at a time, recorded from the microphone for
 * at most targetMaxTime seconds into the app's cache, then either uploaded under an upload key to
 * the audio service (UPLOAD_URL, moved onto the backend setting) or thrown away.
 * Outcomes come back on the main thread.
 */
public final class LJVRRecorderSdk {
    private static final String TAG = "LJVRRecorderSdk";
    static final String UPLOAD_URL = "https://api.example/vr/audio/upload";

    /**
     * These codes go to onError, and 0 is never one of them: startResult and uploadResult read 0
     * as success.
     */
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_RECORDER = 2;
    public static final int ERROR_NO_RECORD = 3;
    public static final int ERROR_UPLOAD = 4;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Stays null until init runs, and startRecord checks it. The application context is preferred
     * when the given context has one.
     */
    private static Context sContext;
    private static boolean sDebug;
    private static MediaRecorder sRecorder;
    /**
     * Set only once MicRecorder.start has succeeded, and cleared by upload, cancel or the next
     * start.
     */
    private static File sRecordFile;

    private LJVRRecorderSdk() {
    }

    public interface StartRecordDependency {
        void onError(int errorCode);

        void onSuccess();
    }

    public interface UploadMP3Dependency {
        String getToken();

        String getCookie();

        void onError(int errorCode);

        void onSuccess();
    }

    public static void init(Context context, boolean isDebug) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDebug = isDebug;
    }

    public static void startRecord(int targetMaxTime) {
        startRecord(targetMaxTime, null);
    }

    /**
     * Seconds become milliseconds here, so targetMaxTime 30 gives 30000. A value of 0 or below
     * passes 0, which MicRecorder treats as no limit.
     */
    public static synchronized void startRecord(int targetMaxTime, final StartRecordDependency dependency) {
        if (sContext == null) {
            startResult(dependency, ERROR_NOT_INITIALIZED);
            return;
        }
        // Ends a take that is still running, so the earlier recorder is released rather than
        // replaced while still open. Its file is deleted next.
        stop();
        if (sRecordFile != null && sRecordFile.exists() && !sRecordFile.delete()) {
            Log.w(TAG, "cannot delete " + sRecordFile);
        }
        sRecordFile = null;
        // The nanoTime stamp gives each take its own file name.
        File file = new File(sContext.getCacheDir(), "vr_simple_record_" + System.nanoTime() + ".m4a");
        MediaRecorder recorder;
        try {
            recorder = MicRecorder.start(file.getAbsolutePath(), targetMaxTime > 0 ? targetMaxTime * 1000 : 0);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "start", e);
            startResult(dependency, ERROR_RECORDER);
            return;
        }
        // These fields are assigned only after a successful start, so a failed start leaves
        // neither a recorder nor a file behind.
        sRecorder = recorder;
        sRecordFile = file;
        if (sDebug) {
            Log.d(TAG, "recording into " + file);
        }
        startResult(dependency, 0);
    }

    /**
     * With no dependency the result is dropped. Otherwise onSuccess or onError runs later on the
     * main thread, outside the lock.
     */
    private static void startResult(final StartRecordDependency dependency, final int errorCode) {
        if (dependency == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    dependency.onSuccess();
                } else {
                    dependency.onError(errorCode);
                }
            }
        });
    }

    /** Ends the take; false when none was running. */
    private static boolean stop() {
        if (sRecorder == null) {
            return false;
        }
        MicRecorder.stop(sRecorder);
        sRecorder = null;
        return true;
    }

    public static synchronized void stopRecordAndUpload(final String uploadKey, final UploadMP3Dependency dependency) {
        stop();
        // The file is taken and the field cleared while holding the lock. A later startRecord or
        // cancelRecord therefore cannot delete the file the pool task is uploading.
        final File file = sRecordFile;
        sRecordFile = null;
        // No take since the last upload or cancel, or a path that is not a regular file, gives
        // ERROR_NO_RECORD.
        if (file == null || !file.isFile()) {
            uploadResult(dependency, ERROR_NO_RECORD);
            return;
        }
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> query = new HashMap<>();
                query.put("uploadKey", uploadKey);
                try {
                    // A missing dependency sends null for both token and cookie. An IOException
                    // becomes ERROR_UPLOAD.
                    AudioHttp.upload(UPLOAD_URL, query, file, dependency != null ? dependency.getToken() : null,
                            dependency != null ? dependency.getCookie() : null);
                    uploadResult(dependency, 0);
                } catch (IOException e) {
                    Log.w(TAG, "upload", e);
                    uploadResult(dependency, ERROR_UPLOAD);
                } finally {
                    // The finally block deletes the file on success and on failure alike.
                    if (file.exists() && !file.delete()) {
                        Log.w(TAG, "cannot delete " + file);
                    }
                }
            }
        });
    }

    private static void uploadResult(final UploadMP3Dependency dependency, final int errorCode) {
        if (dependency == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 0) {
                    dependency.onSuccess();
                } else {
                    dependency.onError(errorCode);
                }
            }
        });
    }

    /**
     * Does the same discard as startRecord but starts no new take.
     */
    public static synchronized void cancelRecord() {
        stop();
        if (sRecordFile != null && sRecordFile.exists() && !sRecordFile.delete()) {
            Log.w(TAG, "cannot delete " + sRecordFile);
        }
        sRecordFile = null;
    }

    public static synchronized void release() {
        cancelRecord();
    }
}
