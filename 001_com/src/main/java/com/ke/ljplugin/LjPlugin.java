package com.ke.ljplugin;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.cydetec.router2.Router;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The plug-in framework. Plug-ins are named in the host's manifest, one meta-data entry each:
 * name "ljplugin:&lt;plug-in package&gt;", value the plug-in's Application class. In the one-APK build
 * their classes are on the host's class path, so starting a plug-in means: read its route tables
 * (the modules its BuildConfig.ALL_MODULES names), create its Application on a context of its own
 * over the host, and run its onCreate.
 */
public class LjPlugin {
    private static final String TAG = "LjPlugin";
    private static final String META_PREFIX = "ljplugin:";

    private static Application sHost;
    private static LjPluginConfig sConfig;
    private static boolean sStarted;
    private static final Map<String, Application> sPlugins = new LinkedHashMap<>();

    /**
     * The host application.
     */
    public static Context getHostContext() {
        return sHost;
    }

    /**
     * The running plug-in's Application; before a plug-in runs, the host's.
     */
    public static synchronized Context getPluginContext() {
        for (Application plugin : sPlugins.values()) {
            return plugin;
        }
        return sHost;
    }

    static synchronized boolean isPlugin(String name) {
        return sPlugins.containsKey(name);
    }

    /**
     * A host attaches once a process; what a previous host started belongs to that one.
     */
    static synchronized void attach(Application host, LjPluginConfig config) {
        sHost = host;
        sConfig = config;
        sStarted = false;
        sPlugins.clear();
    }

    /**
     * The plug-ins start once the host's onCreate has finished, so that they find the host set up.
     */
    static void onHostCreated() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startPlugins();
            }
        });
    }

    /**
     * Starts every plug-in the manifest names that is not running yet. A plug-in screen opened
     * before the host has started them (PluginDelegate) starts them itself.
     */
    static synchronized void startPlugins() {
        if (sStarted || sHost == null) {
            return;
        }
        sStarted = true;
        Bundle meta;
        try {
            meta = sHost.getPackageManager().getApplicationInfo(sHost.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (meta == null) {
            return;
        }
        for (String key : meta.keySet()) {
            if (key.startsWith(META_PREFIX)) {
                start(key.substring(META_PREFIX.length()), meta.getString(key));
            }
        }
    }

    private static void start(String name, String applicationClass) {
        LjPluginEventCallbacks callbacks = sConfig == null ? null : sConfig.getEventCallbacks();
        Class<?> cls;
        try {
            cls = Class.forName(applicationClass);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "plug-in " + name + ": no class " + applicationClass);
            if (callbacks != null) {
                callbacks.onInstallPluginFailed(name, LjPluginEventCallbacks.InstallResult.APPLICATION_CLASS_NOT_FOUND);
            }
            return;
        }
        Router.initialize(modulesOf(name));
        try {
            // the theme the plug-in sets on its base context stays its own
            Application plugin = Instrumentation.newApplication(cls, new ContextThemeWrapper(sHost, 0));
            sPlugins.put(name, plugin);
            plugin.onCreate();
        } catch (Exception e) {
            // a failing plug-in does not take the host down with it
            sPlugins.remove(name);
            Log.e(TAG, "plug-in " + name + " failed to start", e);
            return;
        }
        if (callbacks != null) {
            callbacks.onPluginRunning(name);
        }
    }

    private static String modulesOf(String name) {
        try {
            return (String) Class.forName(name + ".BuildConfig").getField("ALL_MODULES").get(null);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
