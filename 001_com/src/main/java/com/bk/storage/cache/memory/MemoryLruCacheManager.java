/*
 * Keeps two in-memory LRU caches keyed by string. Bitmaps go to a cache bounded by kilobytes of
 * pixel data, and every other value type goes to a cache bounded by entry count. Each cache is
 * created lazily on the first put of its kind. Until then, get and getBitmap return null and
 * delete and clean do nothing. The same key can sit in both caches at once, and delete removes it
 * from both.
 */
package com.bk.storage.cache.memory;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * MemoryLruCacheManager
 */
public class MemoryLruCacheManager {

    /**
     * sizeOf is not overridden, so each entry weighs 1 and the 2000 limit is an entry count
     * whatever the value's size.
     */
    LruCache<String, Object> objectCache;
    LruCache<String, Bitmap> bitmapCache;

    private void initCacheBitmap() {
        if (bitmapCache != null) return;
        // an eighth of the heap, measured in KB
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;

        // sizeOf must use the same unit as maxSize. For example, a 256 MB heap gives 262144 / 8 =
        // 32768 KB, and a bitmap with 4000 row bytes and 1000 rows costs 3906 KB, so about eight
        // such bitmaps fit.
        bitmapCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight() / 1024;
            }
        };
    }

    private void initCache() {
        if (objectCache != null) return;
        objectCache = new LruCache(2000);
    }

    public void put(String key, Bitmap bitmap) {
        initCacheBitmap();
        bitmapCache.put(key, bitmap);
    }

    public void put(String key, byte[] bytes) {
        initCache();
        objectCache.put(key, bytes);
    }

    public void put(String key, String string) {
        initCache();
        objectCache.put(key, string);

    }

    public void put(String key, JSONObject jsonObject) {
        initCache();
        objectCache.put(key, jsonObject);
    }

    public void put(String key, JSONArray jsonArray) {
        initCache();
        objectCache.put(key, jsonArray);
    }

    public void put(String key, Serializable serializable) {
        initCache();
        objectCache.put(key, serializable);
    }

    public void put(String key, Drawable drawable) {
        initCache();
        objectCache.put(key, drawable);
    }

    public void delete(String key) {
        if (objectCache != null) {
            objectCache.remove(key);
        }
        if (bitmapCache != null) {
            bitmapCache.remove(key);

        }
    }

    /**
     * Returns any non-bitmap value as Object, which the caller must cast; bitmaps are only
     * reachable through getBitmap.
     */
    public Object get(String key) {
        if (objectCache == null) {
            return null;
        }
        return objectCache.get(key);
    }

    public Bitmap getBitmap(String key) {
        if (bitmapCache == null) {
            return null;
        }
        return bitmapCache.get(key);
    }

    /**
     * Empties both caches but keeps the instances, so later puts reuse them without
     * re-initialising.
     */
    public void clean() {
        if (objectCache != null) {
            objectCache.evictAll();
        }
        if (bitmapCache != null) {
            bitmapCache.evictAll();
        }
    }


}
