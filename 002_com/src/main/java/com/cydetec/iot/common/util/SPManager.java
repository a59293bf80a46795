/*
 * Caches one SPManager per preferences file name, and each instance opens its file through
 * LibConfig's context on every call. Writes use apply, so they reach disk asynchronously but later
 * reads in this process see them at once. Typed getters return the stored value or the given
 * default. Object and list getters parse JSON through GsonUtils and return null when the key is
 * absent or empty.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cydetec.iot.common.LibConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences of the plug-in, one file a name. Objects and lists are stored as JSON. The
 * default file is the host's configuration file, where the host keeps the login information
 * (LoginSpInfoUtil.LINK_LOGIN_INFO_KEY) that the plug-in reads.
 */
public class SPManager {

    private static final String DEFAULT_NAME = "alliance_config";

    /**
     * Read and written only inside the synchronized getInstance, which keeps one shared instance
     * per name.
     */
    private static final Map<String, SPManager> sInstances = new HashMap<>();

    private final String mName;

    private SPManager(String name) {
        mName = name;
    }

    public static SPManager getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPManager getInstance(String name) {
        // A null or empty name falls back to the default file, so getInstance(null) and
        // getInstance() return the same instance.
        if (TextUtils.isEmpty(name)) {
            name = DEFAULT_NAME;
        }
        SPManager manager = sInstances.get(name);
        if (manager == null) {
            manager = new SPManager(name);
            sInstances.put(name, manager);
        }
        return manager;
    }

    /**
     * Looked up on each call, so LibConfig.getContext() has to return a context by the time of the
     * first read or write.
     */
    private SharedPreferences sp() {
        return LibConfig.getContext().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void save(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void save(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * Any other value (a bean or a list) is saved as its JSON; null removes the key.
     */
    public void save(String key, Object value) {
        if (value == null) {
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putString(key, GsonUtils.toJson(value)).apply();
        }
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.getData(json, clazz);
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The parameterized type tells Gson the element class; with a plain List.class, stored
        // beans would come back as maps instead of clazz objects.
        return GsonUtils.getInstance().fromJson(json,
                TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Empties only this instance's file and leaves the other named files alone.
     */
    public void clearAll() {
        sp().edit().clear().apply();
    }
}
