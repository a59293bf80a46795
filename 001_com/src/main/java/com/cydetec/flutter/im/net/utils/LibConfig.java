package com.cydetec.flutter.im.net.utils;

import android.content.Context;

/**
 * Settings of the Flutter IM network bridge, given by the hosting page through a callback: the app context,
 * the environment type (0 release), the git version and whether requests are logged. Without a callback the
 * values are release, no version, no logging.
 */
public class LibConfig {
    private static LibConfigCallback sCallback;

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
}
