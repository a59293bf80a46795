package com.cydetec.alliance.common.storage;

import android.content.Context;

import java.io.File;

/**
 * Folders of the host's files.
 */
public class FileStorageUtil {
    /**
     * The folder name under the app's cache folder, made if missing.
     */
    public static File getCacheDirectory(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
