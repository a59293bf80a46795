package com.bk.storage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Byte files in the app's storage areas: a private folder of its own (getDir), the private files
 * and cache folders, the external private folders, or a path on external storage. Saves answer
 * whether the file was written; loads answer the bytes, or null when there is no such file.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Saves into fileDir/fileName inside the app's private folder named fileDir (getDir). */
    public static boolean saveFileToCustomDir(byte[] bytes, String fileDir, String fileName, Context context) {
        File dir = new File(context.getDir(fileDir, Context.MODE_PRIVATE), fileDir);
        return write(bytes, new File(dir, fileName));
    }

    public static boolean saveFileToPrivateFilesDir(byte[] bytes, String fileName, Context context) {
        return write(bytes, new File(context.getFilesDir(), fileName));
    }

    public static boolean saveFileToPrivateCacheDir(byte[] bytes, String fileName, Context context) {
        return write(bytes, new File(context.getCacheDir(), fileName));
    }

    /** Saves into the folder path dirPath (e.g. on external storage). */
    public static boolean saveFileToSDCardRootDir(byte[] bytes, String dirPath, String fileName) {
        return write(bytes, new File(dirPath, fileName));
    }

    /** Saves into the external private files folder of type (null for its root). */
    public static boolean saveFileToSDCardPrivateFilesDir(byte[] bytes, String type, String fileName, Context context) {
        File dir = context.getExternalFilesDir(type);
        return dir != null && write(bytes, new File(dir, fileName));
    }

    public static boolean saveFileToSDCardPrivateCacheDir(byte[] bytes, String fileName, Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null && write(bytes, new File(dir, fileName));
    }

    public static byte[] loadFile(String path) {
        return read(new File(path));
    }

    public static byte[] loadFileFromSDCard(String path) {
        return read(new File(path));
    }

    private static boolean write(byte[] bytes, File file) {
        if (bytes == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) != -1) {
                off += n;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }
}
