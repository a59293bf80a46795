/*
 * Wraps one FileDownloader download. The constructor builds the target path in the cache directory
 * and creates the library task with a listener. start() launches it and records its id, and
 * cancel() pauses by that id. Completion and errors are forwarded to the caller's
 * DownloadCallback. mFilePath is set by the constructor and overwritten by the completed listener
 * with the path the task reports, and both completion and cancel try to unbind an idle downloader
 * service.
 */
package com.ke.flutter.plugin.link.platform;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

/**
 * 下载任务类
 */
public class FileDownloadTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 内部变量
     */
    private Context mContext;
    private String mDownloadUrl;
    private String mFilePath;
    /**
     * Assigned only in start(), so it stays 0 if cancel() runs first.
     */
    private int mDownloadId;//当前任务id

    private DownloadCallback mDownloadCallback;//下载回调

    private BaseDownloadTask mBaseDownloadTask;//下载任务

    //构造方法
    public FileDownloadTask(Context context, String downloadUrl, DownloadCallback callback) {
        // Passing "" makes the other constructor take the name from the URL.
        this(context, downloadUrl, "", callback);
    }


    public FileDownloadTask(Context context, String downloadUrl, String fileName, DownloadCallback callback) {
        this.mContext = context;
        this.mDownloadUrl = downloadUrl;
        this.mDownloadCallback = callback;

        if (TextUtils.isEmpty(fileName))//如果传入的文件名为空，则取url中的文件名
            fileName = getFileName();

        // 获取下载文件的本地存储路径
        this.mFilePath = StorageUtil.getCacheDirectory(mContext).getAbsolutePath() + File.separator + fileName;

        // The listener reads mDownloadCallback and mFilePath from this object when it fires, not
        // when it is created.
        this.mBaseDownloadTask = FileDownloader.getImpl().create(mDownloadUrl)
                .setPath(mFilePath)
                .setListener(new FileDownloadSampleListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void completed(BaseDownloadTask task) {
                        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 15075, new Class[]{BaseDownloadTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The path is replaced with the task's own value before the callback
                        // receives it.
                        mFilePath = task.getPath();
                        if (mDownloadCallback != null)
                            mDownloadCallback.onCompleted(task, mFilePath);

                        // Completion unbinds here; the error path unbinds as well.
                        closeService();
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        if (PatchProxy.proxy(new Object[]{task, e}, this, changeQuickRedirect, false, 15076, new Class[]{BaseDownloadTask.class, Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (mDownloadCallback != null)
                            mDownloadCallback.onError(task, e);

                        closeService();
                    }
                });
    }

    /**
     * 解析url，得到文件名
     */
    private String getFileName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15071, new Class[0], String.class);
        if (proxy.isSupported) return (String) proxy.result;
        // A null or empty URL gives "", so the path becomes the cache directory plus a separator.
        if (TextUtils.isEmpty(mDownloadUrl))
            return "";
        Uri uri = Uri.parse(mDownloadUrl);
        return uri.getLastPathSegment();
    }

    /**
     * 开始任务
     */
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15072, new Class[0], Void.TYPE).isSupported) return;
        // The id returned by start() is what cancel() later pauses.
        if (mBaseDownloadTask != null)
            mDownloadId = mBaseDownloadTask.start();
    }

    /**
     * 取消下载任务
     */
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FileDownloader.getImpl().pause(mDownloadId);
        closeService();
    }

    /**
     * 手动停止FileDownloader的service
     */
    private void closeService() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // unBindServiceIfIdle only unbinds when nothing is running, so other active downloads keep
        // the service.
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindServiceIfIdle();
        }
    }

    //下载器回调接口类
    public interface DownloadCallback {
        void onCompleted(BaseDownloadTask task, String filePath);//下载完成时调用

        void onError(BaseDownloadTask task, Throwable e);//下载出错时调用
    }
}
