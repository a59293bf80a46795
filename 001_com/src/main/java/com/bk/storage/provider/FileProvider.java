package com.bk.storage.provider;

/** A storage area for byte files. */
public interface FileProvider {
    boolean save(byte[] bytes, String fileDir, String fileName);

    /** The bytes of fileDir/fileName, or null when there is no such file. */
    byte[] load(String fileDir, String fileName);

    boolean saveToFileDir(byte[] bytes, String fileName);

    boolean saveToCacheDir(byte[] bytes, String fileName);
}
