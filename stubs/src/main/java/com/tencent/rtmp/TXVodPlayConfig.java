// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXVodPlayConfig: the settings of one player.
package com.tencent.rtmp;

import java.util.Map;

/**
 * The values are only stored, and the player in this stub never reads them, unlike the SDK player,
 * which applies them.
 */
public class TXVodPlayConfig {
    int connectRetryCount;
    int connectRetryInterval;
    int timeout;
    Map<String, String> headers;
    boolean enableAccurateSeek;
    int progressInterval;
    float maxBufferSize;
    float maxPreloadSize;
    int maxCacheItems;
    String cacheFolderPath;

    public void setConnectRetryCount(int count) { connectRetryCount = count; }
    public void setConnectRetryInterval(int interval) { connectRetryInterval = interval; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public void setEnableAccurateSeek(boolean enable) { enableAccurateSeek = enable; }
    public void setProgressInterval(int interval) { progressInterval = interval; }
    public void setMaxBufferSize(float size) { maxBufferSize = size; }
    public void setMaxPreloadSize(float size) { maxPreloadSize = size; }
    public void setMaxCacheItems(int items) { maxCacheItems = items; }
    public void setCacheFolderPath(String path) { cacheFolderPath = path; }
}
