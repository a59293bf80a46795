/*
 * Reads and writes byte arrays in the app's internal storage through FileUtils, using the context
 * from BKStorageManager. Writes for custom directories, the files directory and the cache
 * directory go to separate helpers. load builds its own path rather than delegating path logic.
 */
package com.bk.storage.provider;

import android.content.Context;

import com.bk.storage.BKStorageManager;
import com.bk.storage.FileUtils;

import java.io.File;

/**
 * InternalFileProvider
 */
public class InternalFileProvider implements FileProvider {

    @Override
    public boolean save(final byte[] bytes, final String fileDir, final String fileName) {
        return FileUtils.saveFileToCustomDir(bytes, fileDir, fileName, BKStorageManager.getInstance().getContext());
    }

    @Override
    public byte[] load(final String fileDir,final String fileName) {
        // getDir creates the directory if missing, and fileDir is appended again below it. For
        // example, fileDir "cfg" and name "a.json" read getDir("cfg")/cfg/a.json.
        return FileUtils.loadFile(BKStorageManager.getInstance().getContext().getDir(fileDir, Context.MODE_PRIVATE).getPath() + File.separator + fileDir + File.separator + fileName);
    }

    @Override
    public boolean saveToFileDir(final byte[] bytes, final String fileName) {
        return FileUtils.saveFileToPrivateFilesDir(bytes, fileName, BKStorageManager.getInstance().getContext());
    }

    @Override
    public boolean saveToCacheDir(final byte[] bytes, final String fileName) {
        return FileUtils.saveFileToPrivateCacheDir(bytes, fileName, BKStorageManager.getInstance().getContext());
    }

}
