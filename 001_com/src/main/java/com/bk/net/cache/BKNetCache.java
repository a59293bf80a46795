package com.bk.net.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The presenters' strong cache: the last successful answer of a request, by key, kept in memory and
 * in preferences (as JSON), so a screen shows it at once while the request runs again. The
 * request ids of answers replayed from the cache are remembered, to tell them from fresh ones.
 */
public final class BKNetCache {
    private static final String SP_NAME = "bk_net_cache";

    private static final Map<String, String> sMemory = new ConcurrentHashMap<>();
    private static final Set<String> sCachedRequestIds = Collections.synchronizedSet(new HashSet<String>());
    private static volatile Context sContext;

    private BKNetCache() {
    }

    /**
     * Hands the answer kept under key, read as type, to callback; false when none is kept.
     */
    @SuppressWarnings("unchecked")
    public static <R> boolean findNetCache(Context context, String key, Type type, Function1<R, Unit> callback) {
        if (context != null && sContext == null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (key == null) {
            return false;
        }
        String json = sMemory.get(key);
        if (json == null && sContext != null) {
            json = prefs().getString(key, null);
            if (json != null) {
                sMemory.put(key, json);
            }
        }
        if (json == null) {
            return false;
        }
        R result = new Gson().fromJson(json, type);
        if (result == null) {
            return false;
        }
        callback.invoke(result);
        return true;
    }

    /** Keeps result as the answer of key. */
    public static void addNetCache(String key, Object result) {
        if (key == null || result == null) {
            return;
        }
        String json = new Gson().toJson(result);
        sMemory.put(key, json);
        if (sContext != null) {
            prefs().edit().putString(key, json).apply();
        }
    }

    public static void recordRequestId(String requestId) {
        if (requestId != null) {
            sCachedRequestIds.add(requestId);
        }
    }

    /** True when the answer with this request id was replayed from the cache. */
    public static boolean isNetCacheData(String requestId) {
        return requestId != null && sCachedRequestIds.contains(requestId);
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
