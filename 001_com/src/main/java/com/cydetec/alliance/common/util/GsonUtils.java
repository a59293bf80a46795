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
}
