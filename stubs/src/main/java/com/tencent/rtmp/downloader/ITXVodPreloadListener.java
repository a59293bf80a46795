// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.downloader.ITXVodPreloadListener.
package com.tencent.rtmp.downloader;

public interface ITXVodPreloadListener {
    void onComplete(int taskID, String url);

    void onError(int taskID, String url, int code, String msg);
}
