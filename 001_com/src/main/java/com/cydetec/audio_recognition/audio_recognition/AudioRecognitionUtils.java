/*
 * Chooses a directory for saved audio and wraps one shared Gson instance for lenient JSON parsing
 * and serialising. getLinkPublicDirectory prefers a "Link" subfolder on external storage when
 * storage is mounted and write permission is granted. Otherwise it uses the app's files directory.
 * It creates the chosen folder and falls back to the package's own files path if the folder still
 * does not exist.
 */
package com.cydetec.audio_recognition.audio_recognition;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.io.CloseableUtil;

import java.io.File;
import java.io.StringReader;

/**
 *  desc: gson 解析和文件存储路径工具
 */
public class AudioRecognitionUtils {
    private static Gson sGson = new Gson();

    /**
     * 获取文件存储目录
     */
    public static File getLinkPublicDirectory(Context context, String type) {
        File appDir = null;
        // 如果有SD卡
        if (isExternalStorageAvailable(context)) {
            appDir = new File(Environment.getExternalStorageDirectory() + "/Link", type);
        } else {
            appDir = new File(context.getFilesDir(),
                    type);
        }
        //检查是否存在及创建
        checkAndMkdirs(appDir.getPath());
        // mkdirs may fail silently, so existence is checked again here; the fallback path itself
        // is neither created nor checked.
        if (!appDir.exists()) {
            appDir = new File("/data/data/" + context.getPackageName() + "/files/");
        }
        return appDir;
    }

    private static boolean isExternalStorageAvailable(Context context) {
        String state = "";
        try {
            state = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
            return false;
        }
        boolean result = Environment.MEDIA_MOUNTED.equals(state);
        // Both conditions are needed: a mounted card without write permission still falls back to
        // internal storage.
        return result && hasExternalStoragePermission(context);
    }

    private static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        // Zero is PackageManager.PERMISSION_GRANTED.
        return perm == 0;
    }

    /**
     * Returns its argument unchanged whether or not the directories could be created.
     */
    public static String checkAndMkdirs(String s) {
        File file = new File(s);
        if (!file.exists()) {
            file.mkdirs();
        }
        return s;
    }

    public static <T> T getData(String json, Class<T> cls) {
        JsonReader reader = null;
        try {
            reader = new JsonReader(new StringReader(StringUtil.trim(json)));
            // Lenient mode lets Gson accept slightly malformed JSON, for example unquoted names,
            // instead of failing.
            reader.setLenient(true);
            return sGson.fromJson(reader, cls);
        } catch (Exception ignore) {
            // Any parse error gives null rather than an exception, so callers must handle a null
            // result.
            return null;
        } finally {
            CloseableUtil.closeSilently(reader);
        }
    }
    public static String toJson(Object obj) {
        return sGson.toJson(obj);
    }
}
