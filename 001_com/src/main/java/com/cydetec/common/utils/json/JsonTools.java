package com.cydetec.common.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** JSON through one shared Gson. */
public final class JsonTools {
    private static final Gson GSON = new Gson();

    private JsonTools() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** json read as clazz; null for null or malformed input. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
