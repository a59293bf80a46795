package com.bk.storage.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A cache of values by key. put(key, value) stores in the default place; put(key, value, saveTime)
 * says where (the cache manager's CACHE_ONLY_FILE, CACHE_ONLY_MEMORY or CACHE_MEMORY_FILE). The
 * getAs methods answer null when the key holds no value of that kind.
 */
public interface ICacheManager {
    void put(String key, Bitmap value);

    void put(String key, byte[] value);

    void put(String key, String value);

    void put(String key, JSONObject value);

    void put(String key, JSONArray value);

    void put(String key, Serializable value);

    void put(String key, Drawable value);

    void put(String key, Bitmap value, int saveTime);

    void put(String key, byte[] value, int saveTime);

    void put(String key, String value, int saveTime);

    void put(String key, JSONObject value, int saveTime);

    void put(String key, JSONArray value, int saveTime);

    void put(String key, Serializable value, int saveTime);

    void put(String key, Drawable value, int saveTime);

    String getAsString(String key);

    JSONObject getAsJson(String key);

    JSONArray getAsJSONArray(String key);

    <T> T getAsSerializable(String key);

    Bitmap getAsBitmap(String key);

    byte[] getAsBytes(String key);

    Drawable getAsDrawable(String key);

    /** Empties the cache. */
    void clean();
}
