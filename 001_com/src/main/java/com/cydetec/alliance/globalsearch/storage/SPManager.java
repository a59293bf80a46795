package com.cydetec.alliance.globalsearch.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydetec.alliance.globalsearch.LibConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists kept as JSON in one shared-preference file per name (the search history of one user); a
 * value another module keeps in a file of that name can be read too.
 */
public class SPManager {
    private static final Map<String, SPManager> INSTANCES = new HashMap<>();
    private static final Gson GSON = new Gson();
    private final SharedPreferences mPreferences;

    public static synchronized SPManager getInstance(String name) {
        SPManager manager = INSTANCES.get(name);
        if (manager == null) {
            manager = new SPManager(LibConfig.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
            INSTANCES.put(name, manager);
        }
        return manager;
    }

    private SPManager(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Writes list under key as JSON; a null list removes the key. */
    public void save(String key, List<?> list) {
        if (list == null) {
            mPreferences.edit().remove(key).commit();
        } else {
            mPreferences.edit().putString(key, GSON.toJson(list)).commit();
        }
    }

    /** The string kept under key, or defValue. */
    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    /** The list saved under key, or null. */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = mPreferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
