package com.cydetec.alliance.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The host's key-value store (one private preferences file). Booleans, ints, longs and strings are
 * kept as they are; any other value is kept as its JSON. Saving null removes the key.
 */
public class SPManager {
    private static final String SP_NAME = "alliance_config";
    private static volatile SPManager sInstance;

    public static SPManager getInstance() {
        if (sInstance == null) {
            synchronized (SPManager.class) {
                if (sInstance == null) {
                    sInstance = new SPManager();
                }
            }
        }
        return sInstance;
    }

    private SPManager() {
    }

    /** The file of the application LibConfig holds now (a test's new application gets its own). */
    private SharedPreferences preferences() {
        return LibConfig.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Saves and writes to disk before returning. */
    public void save(String key, Object value) {
        put(key, value).commit();
    }

    /** Saves in memory at once and writes to disk in the background. */
    public void asyncSave(String key, Object value) {
        put(key, value).apply();
    }

    private SharedPreferences.Editor put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, GsonUtils.toJson(value));
        }
        return editor;
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public long getLong(String key) {
        return preferences().getLong(key, 0L);
    }

    /** The object saved as JSON under key, or null. */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = preferences().getString(key, null);
        return json == null ? null : GsonUtils.getInstance().fromJson(json, clazz);
    }

    /** The list saved as JSON under key, or null. */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return null;
        }
        return GsonUtils.getInstance().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
