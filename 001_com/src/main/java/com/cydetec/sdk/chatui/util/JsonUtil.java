/*
 * Converts between JSON text and objects through one shared Gson. Both fromJson forms return null
 * for null input or a JsonSyntaxException, and fromJsonToMap reads an object into a map of its
 * top-level keys.
 */
package com.cydetec.sdk.chatui.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/** JSON of message payloads and card models; text that is not valid JSON reads as null. */
public final class JsonUtil {
    /**
     * One Gson serves every call; Gson instances may be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return json == null ? null : GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return json == null ? null : GSON.<T>fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static Map<String, Object> fromJsonToMap(String json) {
        // The anonymous TypeToken keeps the generic Map type at run time. Gson reads JSON numbers
        // in such a map as Double, so {"n":1} yields 1.0.
        return fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
