/*
 * Stores the main page configuration as one JSON string in a private preferences file and keeps a
 * shared parsed copy in memory. A lazily built singleton owns the preferences and their editor.
 * saveMainPageConfig writes through the editor. A change listener, registered in the constructor,
 * re-parses the stored string whenever that key changes and replaces the static cache.
 * getMainPageConfigVo reads the cache and loads it from preferences on first use, so readers see a
 * write once the listener has run.
 */
package com.cydetec.alliance.common.storage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.model.MainpageConfigVo;
import com.cydetec.alliance.common.util.GsonUtils;
import com.cydetec.alliance.common.util.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MainPageConfigSPUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "MainPageConfigSPUtil";
    private static final String SP_NAME = "mainpage_config";// SharedPreferences name
    private static final String KEY_CONFIG = "com.torneza.im.config.mainpage_config";
    // SharedPreferences对象
    private SharedPreferences mPreferences;
    // Editor对象
    private SharedPreferences.Editor mEditor;

    /**
     * Singleton built in getInstance with double-checked locking; clear sets it back to null, so
     * the next getInstance call builds a fresh instance and registers a new listener.
     */
    private static MainPageConfigSPUtil _INSTANCE;
    private static final Object mainpageConfigVoMutex = new Object();
    /**
     * Parsed config shared by all callers. It is volatile so the unlocked null check in
     * getMainPageConfigVo sees a fully set reference, and writes to it go through
     * mainpageConfigVoMutex.
     */
    private static volatile MainpageConfigVo mMainpageConfigVo;

    public static MainPageConfigSPUtil getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3732, new Class[0], MainPageConfigSPUtil.class);
        if (result.isSupported) {
            return (MainPageConfigSPUtil) result.result;
        }
        if (_INSTANCE == null) {
            synchronized (MainPageConfigSPUtil.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new MainPageConfigSPUtil();
                }
            }
        }
        return _INSTANCE;
    }

    @SuppressLint("CommitPrefEdits")
    private MainPageConfigSPUtil() {
        // The listener field is already set at this point because field initializers run before
        // the constructor body, so registration receives a non-null listener.
        mPreferences = LibConfig.getContext().getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        SPDataChangeManger.getInstance().registerOnSPChangeListener(mPreferences, listener);
        LogUtil.d(TAG, "MainPageConfig >> getInstance >> mPreferences=" + mPreferences + ", mEditor=" + mEditor);
    }

    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the singleton reference and its listener registration are dropped; the static
        // cached config keeps its current value.
        _INSTANCE = null;
        if (mPreferences != null) {
            SPDataChangeManger.getInstance().unRegisterOnSPChangeListener(mPreferences, listener);
        }
        LogUtil.d(TAG, "saveMainPageConfig clear");
    }

    private SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (PatchProxy.proxy(new Object[]{sharedPreferences, key}, this, changeQuickRedirect, false, 3738, new Class[]{SharedPreferences.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Other keys are ignored. For the config key the stored value is re-read and parsed;
            // if parsing yields null, the cache becomes null and the next getMainPageConfigVo
            // reads preferences again.
            if (KEY_CONFIG.equals(key)) {
                MainpageConfigVo mainpageConfigVoFromSp = getMainPageConfigVoFromSp();
                saveMainpageConfigVoToCache(mainpageConfigVoFromSp);
            }
        }
    };

    public boolean saveMainPageConfig(MainpageConfigVo mMainpageConfigVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mMainpageConfigVo}, this, changeQuickRedirect, false, 3734, new Class[]{MainpageConfigVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mEditor != null) {
            mEditor.putString(KEY_CONFIG, GsonUtils.getInstance().toJson(mMainpageConfigVo));
            // commit writes synchronously and its success flag is returned. The cache is not
            // touched here; it changes only when the listener fires for this key.
            boolean isSuccess = mEditor.commit();
            LogUtil.d(TAG, "saveMainPageConfig " + isSuccess + " >>> " + GsonUtils.getInstance().toJson(mMainpageConfigVo));
            return isSuccess;
        }
        return false;
    }

    private MainpageConfigVo getMainPageConfigVoFromSp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3735, new Class[0], MainpageConfigVo.class);
        if (result.isSupported) {
            return (MainpageConfigVo) result.result;
        }
        String mConfigString = mPreferences.getString(KEY_CONFIG, null);
        LogUtil.d(TAG, "getMainPageConfigVo >>> mConfigString=" + mConfigString);
        return GsonUtils.getInstance().fromJson(mConfigString, MainpageConfigVo.class);
    }

    public boolean isConfigInfoEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3736, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String mConfigString = mPreferences.getString(KEY_CONFIG, null);
        // True when the key is missing or holds an empty string; the stored text is not parsed, so
        // malformed JSON still counts as present.
        return TextUtils.isEmpty(mConfigString);
    }

    public static MainpageConfigVo getMainPageConfigVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3737, new Class[0], MainpageConfigVo.class);
        if (result.isSupported) {
            return (MainpageConfigVo) result.result;
        }
        if (mMainpageConfigVo == null) {
            synchronized (mainpageConfigVoMutex) {
                if (mMainpageConfigVo == null) {
                    mMainpageConfigVo = MainPageConfigSPUtil.getInstance().getMainPageConfigVoFromSp();
                    // With nothing usable stored, the cache stays null and a new empty object is
                    // returned. Every later call repeats the preferences read until a config
                    // exists.
                    if (mMainpageConfigVo == null) {
                        return new MainpageConfigVo();
                    }
                }
            }
        }
        return mMainpageConfigVo;
    }

    /**
     * Called from the listener after each change of the config key; passing null empties the cache
     * and forces a reload on the next read.
     */
    public static void saveMainpageConfigVoToCache(MainpageConfigVo mainpageConfigVo) {
        synchronized (mainpageConfigVoMutex) {
            mMainpageConfigVo = mainpageConfigVo;
        }
    }
}
