/*
 * Process-wide registry that maps string ids to FlutterEngine instances, held by the single enum
 * constant instance. Callers put an engine under an id, then use contains and get to find it
 * later. remove delegates to put with null, so all removals go through a single path. The backing
 * HashMap has no locking, so every access has to be kept on one thread.
 */
package com.cydetec.flutter.link.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public enum FlutterEngineCache {
    instance;

    /**
     * Holds strong references, so a cached engine stays reachable until it is removed or replaced;
     * removing an entry does not destroy its engine.
     */
    private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static final String ENGINE_CACHE_ID = "engine_cache_id";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns whether a {@link FlutterEngine} is stored with the given {@code engineId}.
     */
    public boolean contains(@NonNull String engineId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{engineId}, this, changeQuickRedirect, false, 45887,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return cachedEngines.containsKey(engineId);
    }

    /**
     * Returns the {@link FlutterEngine} stored with the given {@code engineId}, or null.
     */
    public FlutterEngine get(@NonNull String engineId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{engineId}, this, changeQuickRedirect, false, 45888,
                new Class[]{String.class}, FlutterEngine.class);
        if (result.isSupported) {
            return (FlutterEngine) result.result;
        }
        // put never stores a null value, so a null result here always means no engine is cached
        // under that id.
        return cachedEngines.get(engineId);
    }

    /**
     * Stores the given {@link FlutterEngine} instances with the given {@code cacheId}, for later retrieval.
     * <p>
     * If a {@code FlutterEngine} was previously stored with the given {@code cacheId} then that
     * previous {@code FlutterEngine} is replaced.
     * <p>
     * If {@code engine} is null, then the current reference to a {@code FlutterEngine} instance
     * for the given {@code cacheId} is removed.
     */
    public void put(@NonNull String cacheId, @Nullable FlutterEngine engine) {
        if (PatchProxy.proxy(new Object[]{cacheId, engine}, this, changeQuickRedirect, false, 45889,
                new Class[]{String.class, FlutterEngine.class}, void.class).isSupported) {
            return;
        }
        // A null engine turns this call into a removal; removing an id that is not present leaves
        // the map unchanged.
        if (engine != null) {
            cachedEngines.put(cacheId, engine);
        } else {
            if (cachedEngines.size() > 0) {
                cachedEngines.remove(cacheId);
            }
        }
    }

    /**
     * Removes the {@link FlutterEngine} that's associated with the specified {@code cacheId}.
     */
    public void remove(@NonNull String cacheId) {
        if (PatchProxy.proxy(new Object[]{cacheId}, this, changeQuickRedirect, false, 45890, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Passing null makes put do the removal, keeping put as the only method that changes the
        // map.
        put(cacheId, null);
    }


}
