/*
 * Wraps one FileDownloader task that saves a URL into the app's cache directory and reports
 * completion or failure through DownloadCallback. The constructor only builds the task; start()
 * launches it and records the id that cancel() pauses. After either outcome, or after a cancel,
 * the downloader's service is unbound if it is connected and idle.
 */
package com.cydetec.smartband.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cydetec.iot.common.util.StorageUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class FileDownloadTask {

    private Context mContext;
    private String mDownloadUrl;
    private String mFilePath;
    private DownloadCallback mDownloadCallback;
    private int mDownloadId;
    private BaseDownloadTask mBaseDownloadTask;

    public FileDownloadTask(Context context, String downloadUrl, DownloadCallback downloadCallback) {
        this(context, downloadUrl, "", downloadCallback);
    }

    public FileDownloadTask(Context context, String downloadUrl, String fileName, DownloadCallback downloadCallback) {
        mContext = context;
        mDownloadUrl = downloadUrl;
        mDownloadCallback = downloadCallback;

        // getFileName reads mDownloadUrl, so this call must stay after that field is set. With an
        // empty URL the name is empty, and the path ends at the cache directory separator.
        if (TextUtils.isEmpty(fileName)) {
            fileName = getFileName();
        }
        mFilePath = StorageUtil.getCacheDirectory(mContext).getAbsolutePath() + File.separator + fileName;
        mBaseDownloadTask = FileDownloader.getImpl().create(mDownloadUrl)
                .setPath(mFilePath)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The path is refreshed from the task before the callback runs, so callers
                        // get the path the downloader reports.
                        mFilePath = task.getPath();
                        if (mDownloadCallback != null) {
                            mDownloadCallback.onCompleted(task, mFilePath);
                        }
                        closeService();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (mDownloadCallback != null) {
                            mDownloadCallback.onError(task, e);
                        }
                        closeService();
                    }
                });
    }

    private String getFileName() {
        String fileName = "";
        if (!TextUtils.isEmpty(mDownloadUrl)) {
            Uri uri = Uri.parse(mDownloadUrl);
            fileName = uri.getLastPathSegment();
        }
        return fileName;
    }

    public void start() {
        if (mBaseDownloadTask != null) {
            mDownloadId = mBaseDownloadTask.start();
        }
    }

    public void cancel() {
        // mDownloadId is set only by start(), so it is still 0 if cancel() runs before any start.
        FileDownloader.getImpl().pause(mDownloadId);
        closeService();
    }

    private void closeService() {
        // Unbinding is attempted only while the service is connected.
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindServiceIfIdle();
        }
    }

    /**
     * 文件下载回调
     */
    public interface DownloadCallback {
        void onCompleted(BaseDownloadTask task, String filePath);
        void onError(BaseDownloadTask task, Throwable e);
    }
}
