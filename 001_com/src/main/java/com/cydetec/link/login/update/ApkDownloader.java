/*
 * Downloads the new app's APK in the background into the app's cache ("apk" folder), one download at
 * a time, and reports the percentage, the finished file or the failure on the main thread.
 */
package com.cydetec.link.login.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One process-wide instance, so every caller shares the same worker thread, listener and running
 * flag.
 */
public class ApkDownloader {
    private static volatile ApkDownloader sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread means downloads can never overlap, even if the flag check lets two
     * calls through.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Only the last listener set hears events, and it is read when each posted event runs rather
     * than when it was posted, so a listener set during a download receives the rest of that
     * download's events.
     */
    private volatile DownloadListener mListener;
    /**
     * Set on the caller's thread and cleared on the worker thread; volatile so each side sees the
     * other's write.
     */
    private volatile boolean mDownloading;

    public interface DownloadListener {
        void onProgress(int progress);

        void onCompleted(String apk);

        void onError();
    }

    private ApkDownloader(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Double-checked locking: only the first call's context is kept, and later contexts are
     * ignored.
     */
    public static ApkDownloader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ApkDownloader.class) {
                if (sInstance == null) {
                    sInstance = new ApkDownloader(context);
                }
            }
        }
        return sInstance;
    }

    public void setOnDownloadListener(DownloadListener listener) {
        mListener = listener;
    }

    /** Starts downloading url unless a download is running already. */
    public void startDownload(final String url) {
        // A call made while a download runs is dropped without any callback, and its url is not
        // remembered.
        if (mDownloading) {
            return;
        }
        mDownloading = true;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Both I/O failures and runtime errors, such as a malformed url, end in onError
                // instead of killing the worker.
                try {
                    final File apk = download(url);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onCompleted(apk.getPath());
                            }
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.onError();
                            }
                        }
                    });
                } finally {
                    // Cleared after the result is queued, so a new download may start before the
                    // listener has seen the old result.
                    mDownloading = false;
                }
            }
        });
    }

    private File download(String url) throws IOException {
        File dir = new File(mContext.getCacheDir(), "apk");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The same url always maps to the same file name, so a second download of that url
        // replaces the first one.
        File apk = new File(dir, "update-" + Integer.toHexString(url.hashCode()) + ".apk");
        // The bytes go to a .part file first, so an interrupted download never appears under the
        // final name.
        File part = new File(dir, apk.getName() + ".part");
        try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException, which the caller turns
            // into onError.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; then no progress events are
            // posted at all.
            long total = body.contentLength();
            long read = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        // Integer percentage, for example 5,000,000 of 20,000,000 bytes gives
                        // 500,000,000 / 20,000,000 = 25; an event is posted only when it changes,
                        // so at most 101 are posted.
                        final int progress = (int) (read * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mListener != null) {
                                        mListener.onProgress(progress);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
        // Parsed as (exists and not deleted) or not renamed: an old file that cannot be removed,
        // or a failed rename, fails the download.
        if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
            throw new IOException("cannot move " + part);
        }
        return apk;
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
