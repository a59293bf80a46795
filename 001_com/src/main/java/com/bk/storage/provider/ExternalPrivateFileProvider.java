/*
 * Reads and writes byte arrays in the app's external storage, using the context held by
 * BKStorageManager. save and load share a root, the parent of the external cache directory, so a
 * file saved with given fileDir and fileName is read back by load with the same arguments. When no
 * external cache directory exists, save returns false and load returns null instead of throwing.
 * saveToFileDir and saveToCacheDir pass straight to FileUtils helpers.
 */
package com.bk.storage.provider;

import com.bk.storage.BKStorageManager;
import com.bk.storage.FileUtils;

import java.io.File;

/**
 * ExternalPrivateFileProvider, 外部存储
 * <p>
 * 目录取决于使用的是哪一个方法
 */
public class ExternalPrivateFileProvider implements FileProvider {

    @Override
    public boolean save(final byte[] bytes, final String fileDir, final String fileName) {
        // The parent of the external cache directory is the app's private external root, so the
        // target becomes root/fileDir with fileName passed separately.
        if (BKStorageManager.getInstance().getContext().getExternalCacheDir() != null
                && BKStorageManager.getInstance().getContext().getExternalCacheDir().getParentFile() != null) {
            return FileUtils.saveFileToSDCardRootDir(bytes, BKStorageManager.getInstance().getContext().getExternalCacheDir().getParentFile().getPath() + File.separator + fileDir, fileName);
        }
        return false;
    }

    @Override
    public byte[] load(final String fileDir, final String fileName) {
        if (BKStorageManager.getInstance().getContext().getExternalCacheDir() != null
                && BKStorageManager.getInstance().getContext().getExternalCacheDir().getParentFile() != null) {
            // Builds the full path root/fileDir/fileName in one string, matching where save wrote
            // it.
            return FileUtils.loadFileFromSDCard(BKStorageManager.getInstance().getContext().getExternalCacheDir().getParentFile().getPath() + File.separator + fileDir + File.separator + fileName);
        }
        return null;
    }

    @Override
    public boolean saveToFileDir(final byte[] bytes, final String fileName) {
        return FileUtils.saveFileToSDCardPrivateFilesDir(bytes, null, fileName, BKStorageManager.getInstance().getContext());
    }

    @Override
    public boolean saveToCacheDir(final byte[] bytes, final String fileName) {
        return FileUtils.saveFileToSDCardPrivateCacheDir(bytes, fileName, BKStorageManager.getInstance().getContext());
    }

}
