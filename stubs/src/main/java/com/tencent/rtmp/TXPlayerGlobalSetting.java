// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXPlayerGlobalSetting (native SDK, not served by
// Maven): it keeps the cache settings it is given.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String sCacheFolderPath;
    private static int sMaxCacheSizeMB;

    public static void setCacheFolderPath(String path) {
        sCacheFolderPath = path;
    }

    public static void setMaxCacheSize(int sizeMB) {
        sMaxCacheSizeMB = sizeMB;
    }

    public static String getCacheFolderPath() {
        return sCacheFolderPath;
    }

    public static int getMaxCacheSize() {
        return sMaxCacheSizeMB;
    }
}
