/*
 * Converts push payloads to and from JSON through one shared Gson instance; Gson can be reused
 * across threads, so no instance is made per call.
 */
package com.cydetec.sdk.push.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/** JSON of push payloads; text that is not valid JSON reads as null. */
public final class JsonTools {
    private static final Gson GSON = new Gson();

    private JsonTools() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Takes a full Type, such as one from a Gson TypeToken, for generic targets like lists, which
     * the Class overload cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
