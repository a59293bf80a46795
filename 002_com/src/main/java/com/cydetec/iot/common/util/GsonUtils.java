/*
 * Converts between JSON and Java objects using one lazily created Gson that every method shares.
 * Most parse failures become null results, while jsonToList lets Gson's exceptions propagate.
 */
package com.cydetec.iot.common.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.iot.common.LibConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtils {
    public static final String TAG = "GsonUtils";
    private static Gson sInstance;

    public static Gson getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads from both creating one.
        if (sInstance == null) {
            synchronized (GsonUtils.class) {
                if (sInstance == null) {
                    sInstance = new Gson();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getData(String data, Class<T> c) {
        try {
            JsonReader reader = new JsonReader(new StringReader(StringUtil.trim(data)));
            // Lenient mode lets Gson accept relaxed JSON such as unquoted names or single-quoted
            // strings. Any exception, including a type mismatch, yields null.
            reader.setLenient(true);
            return getInstance().fromJson(reader, c);
        } catch (Exception e) {
            LogUtil.e("getData error msg is " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object src) {
        return getInstance().toJson(src);
    }

    public static <T> T getObjectFromAssets(Class<T> c, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = LibConfig.getResources().getAssets().open(fileName);
            // The asset is read as UTF-8. An IOException yields null, and the stream is closed in
            // the finally block either way.
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
            return getInstance().fromJson(reader, c);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public static <T> List<T> jsonToList(String jsonStr, Class<T[]> cls) {
        T[] array = getInstance().fromJson(jsonStr, cls);
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add and remove
        // throw UnsupportedOperationException.
        return Arrays.asList(array);
    }

    public static <T> ArrayList<T> getListData(String data, Class<T> tClass) {
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        try {
            // Parses a list of JsonObject first, then maps each element to tClass on its own. An
            // empty array or null data gives null, not an empty list: "[]" returns null, while
            // "[{},{}]" returns two objects.
            ArrayList<JsonObject> listJsonObject = getInstance().fromJson(data, type);

            ArrayList<T> list = null;
            if (listJsonObject != null && listJsonObject.size() > 0) {
                list = new ArrayList<>();
                for (JsonObject jsonObject : listJsonObject) {
                    list.add(getInstance().fromJson(jsonObject, tClass));
                }
            }

            return list;
        } catch (JsonSyntaxException e) {
            LogUtil.e(Log.getStackTraceString(e));
            return null;
        }
    }
}
