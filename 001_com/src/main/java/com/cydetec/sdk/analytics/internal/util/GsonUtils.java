/*
 * Keeps one Gson, built when the class loads, and turns objects into JSON strings through it.
 */
package com.cydetec.sdk.analytics.internal.util;

import com.google.gson.Gson;

/** The one Gson of the analytics code. */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGsonInstance() {
        return GSON;
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
