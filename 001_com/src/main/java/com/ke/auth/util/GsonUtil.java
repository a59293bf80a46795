/*
 * Wraps one shared Gson instance, built lazily on first use, behind static parse and serialize
 * helpers. Every fromJson and toJson overload goes through gson(), so they all share the same
 * settings.
 */
package com.ke.auth.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * 描述：gson util
 */
public class GsonUtil {

    private static Gson sGson;

    public GsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return gson().fromJson(json, clazz);
    }

    /**
     * Takes a Type rather than a Class, for generic targets such as a list of some element type
     * built with a Gson TypeToken.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return gson().fromJson(reader, type);
    }

    public static <T> T fromJson(Reader reader, Class<T> clazz) throws JsonSyntaxException, JsonIOException {
        return gson().fromJson(reader, clazz);
    }

    public static <T> T fromJson(Reader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return gson().fromJson(reader, type);
    }

    public static String toJson(Object src) {
        return gson().toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return gson().toJson(src, type);
    }

    public static Gson gson() {
        // The first call builds and caches the instance; later calls reuse it.
        if (sGson == null) {
            sGson = newInstance();
        }
        return sGson;
    }

    /**
     * Each call builds a new Gson and does not change the cached one. HTML escaping is turned off,
     * so characters like < > & are written as they are, not as unicode escapes.
     */
    public static Gson newInstance() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        return newInstance(gsonBuilder);
    }

    /**
     * Builds straight from the caller's builder, with none of the defaults above added.
     */
    public static Gson newInstance(@NonNull GsonBuilder gsonBuilder) {
        return gsonBuilder.create();
    }
}
