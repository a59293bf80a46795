package com.ke.flutter.plugin.link.platform;

import android.content.Context;

import java.io.File;

/** Where the link platform plug-in keeps its downloads: the app's external cache, else its internal cache. */
public final class StorageUtil {
    private StorageUtil() {
    }

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
