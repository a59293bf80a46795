package com.cydetec.alliance.common.storage;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Change listeners of preferences files. SharedPreferences keeps its listeners weakly, so they are
 * held here as well for as long as they are registered.
 */
public class SPDataChangeManger {
    private static final SPDataChangeManger INSTANCE = new SPDataChangeManger();
    private final Set<SharedPreferences.OnSharedPreferenceChangeListener> mListeners =
            Collections.synchronizedSet(new HashSet<SharedPreferences.OnSharedPreferenceChangeListener>());

    public static SPDataChangeManger getInstance() {
        return INSTANCE;
    }

    public void registerOnSPChangeListener(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mListeners.add(listener);
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unRegisterOnSPChangeListener(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        mListeners.remove(listener);
    }
}
