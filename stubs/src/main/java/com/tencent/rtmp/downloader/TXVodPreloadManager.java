// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.downloader.TXVodPreloadManager (native SDK). There
// is no native downloader here: a preload task gets an id and fails at once with code -1.
package com.tencent.rtmp.downloader;

import android.content.Context;

public class TXVodPreloadManager {
    private static TXVodPreloadManager sInstance;
    private int nextTaskId;

    public static synchronized TXVodPreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TXVodPreloadManager();
        }
        return sInstance;
    }

    public synchronized int startPreload(String url, float preloadSizeMB, long preferredResolution, ITXVodPreloadListener listener) {
        int taskId = nextTaskId++;
        if (listener != null) {
            listener.onError(taskId, url, -1, "preload is not available");
        }
        return taskId;
    }

    public void stopPreload(int taskID) {
    }
}
