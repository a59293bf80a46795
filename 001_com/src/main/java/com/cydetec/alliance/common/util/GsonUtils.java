package com.cydetec.alliance.common.util;

import com.google.gson.Gson;

/**
 * One Gson for the host.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object the JSON text holds, null when the text is empty or no valid JSON of that type. */
    public static <T> T getData(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
