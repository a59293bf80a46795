package com.cydetec.flutter.im.net.utils;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the Flutter IM network bridge, given by the hosting page through a callback: the app context,
 * the environment type (0 release), the git version and whether requests are logged. Without a callback the
 * values are release, no version, no logging. The host also gives each business (bizId) the base URL of its
 * requests (the im/setbaseurl route).
 */
public class LibConfig {
    private static LibConfigCallback sCallback;
    private static final Map<String, String> sBaseUrls = new ConcurrentHashMap<>();

    public interface LibConfigCallback {
        Context getApplicationContext();

        int getEnvType();

        String getGitVersion();

        boolean isLogEnv();
    }

    public static void init(LibConfigCallback callback) {
        sCallback = callback;
    }

    public static Context getContext() {
        return sCallback == null ? null : sCallback.getApplicationContext();
    }

    public static int getEnvType() {
        return sCallback == null ? 0 : sCallback.getEnvType();
    }

    public static String getGitVersion() {
        return sCallback == null ? null : sCallback.getGitVersion();
    }

    public static boolean isLogEnv() {
        return sCallback != null && sCallback.isLogEnv();
    }

    public static void setBaseUrl(String bizId, String baseUrl) {
        sBaseUrls.put(bizId, baseUrl);
    }

    /** The base URL the host gave the business, or null. */
    public static String getBaseUrl(String bizId) {
        return bizId == null ? null : sBaseUrls.get(bizId);
    }
}
