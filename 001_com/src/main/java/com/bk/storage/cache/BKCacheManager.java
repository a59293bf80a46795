/*
 * Provides one shared cache that stores Bitmaps, byte arrays, Strings, JSON objects and arrays,
 * Serializable objects and Drawables under string keys. An entry can live in an in-memory LRU
 * tier, a disk LRU tier or both. Each write picks its tier with a mode constant and drops the key
 * from the tier it does not use, so a later read cannot find a stale copy there. Reads try memory
 * first and fall back to disk. Every public method first asks PatchProxy whether a patch handles
 * the call and, if so, returns that result instead of running its body.
 */
package com.bk.storage.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bk.storage.cache.disk.DiskLruCacheManager;
import com.bk.storage.cache.memory.MemoryLruCacheManager;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class BKCacheManager implements ICacheManager {
    /**
     * Passed to every PatchProxy.proxy call below. The shown code never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Disk tier. It stays null when its constructor throws IOException, and every disk path below
     * skips it in that case.
     */
    private DiskLruCacheManager diskLru;
    private MemoryLruCacheManager memoryLru;

    /**
     * 缓存到文件中去 默认
     */
    public static final int CACHE_ONLY_FILE = 1;
    /**
     * 缓存到内存中去
     */
    public static final int CACHE_ONLY_MEMORY = 2;
    /**
     * 内存文件中都存一份
     */
    public static final int CACHE_MEMORY_FILE = 3;

    /**
     * volatile makes double-checked locking in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile BKCacheManager instance;

    /**
     * Private, so getInstance is the only way in. The context reaches only the disk manager. An
     * IOException there is printed, not rethrown, so the memory tier is still built.
     */
    private BKCacheManager(Context context) {
        try {
            diskLru = new DiskLruCacheManager(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        memoryLru = new MemoryLruCacheManager();
        instance = this;
    }

    /**
     * 单例模式
     */
    public static BKCacheManager getInstance(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3679, new Class[]{Context.class}, BKCacheManager.class);
        if (proxyResult.isSupported) {
            return (BKCacheManager) proxyResult.result;
        }
        // The unlocked check keeps the common path free of locking. The second check inside the
        // lock stops two threads that both saw null from each building a cache. Only the first
        // caller's context is used, and later context arguments are ignored.
        if (instance == null) {
            synchronized (BKCacheManager.class) {
                if (instance == null) {
                    instance = new BKCacheManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void put(String key, Bitmap value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3680, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every two-argument put uses CACHE_ONLY_FILE, so it also deletes any memory copy. For
        // example, put("k", "a", CACHE_ONLY_MEMORY) followed by put("k", "b") leaves "k" only on
        // disk, and getAsString("k") then reads "b" from there.
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public void put(String key, byte[] value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3681, new Class[]{String.class, byte[].class}, Void.TYPE).isSupported) {
            return;
        }
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public void put(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3682, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public void put(String key, JSONObject value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3683, new Class[]{String.class, JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public void put(String key, JSONArray value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3684, new Class[]{String.class, JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public void put(String key, Serializable value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3685, new Class[]{String.class, Serializable.class}, Void.TYPE).isSupported) {
            return;
        }
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public void put(String key, Drawable value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3686, new Class[]{String.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        put(key, value, CACHE_ONLY_FILE);
    }

    @Override
    public String getAsString(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3687, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        Object cacheObj;
        // A memory hit counts only if the object is a String. A miss, or another type stored under
        // the same key, falls through to the disk tier.
        if ((cacheObj = memoryLru.get(key)) instanceof String) {
            return (String) cacheObj;
        } else {
            return diskLru == null ? null : diskLru.getAsString(key);
        }
    }

    @Override
    public JSONObject getAsJson(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3688, new Class[]{String.class}, JSONObject.class);
        if (proxyResult.isSupported) {
            return (JSONObject) proxyResult.result;
        }
        Object cacheObj;
        // Same typed check as getAsString. A String kept in memory under this key is skipped, and
        // the disk copy is read instead.
        if ((cacheObj = memoryLru.get(key)) instanceof JSONObject) {
            return (JSONObject) cacheObj;
        } else {
            return diskLru == null ? null : diskLru.getAsJson(key);
        }
    }

    @Override
    public JSONArray getAsJSONArray(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3689, new Class[]{String.class}, JSONArray.class);
        if (proxyResult.isSupported) {
            return (JSONArray) proxyResult.result;
        }
        Object cacheObj;
        if ((cacheObj = memoryLru.get(key)) instanceof JSONArray) {
            return (JSONArray) cacheObj;
        } else {
            return diskLru == null ? null : diskLru.getAsJSONArray(key);
        }
    }

    @Override
    public <T> T getAsSerializable(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3690, new Class[]{String.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        Object cacheObj;
        // Unlike the typed getters, any non-null memory object is returned through an unchecked
        // cast. If "k" holds a String in memory, String s = getAsSerializable("k") works, while
        // Integer i = getAsSerializable("k") throws ClassCastException at the caller's assignment.
        if ((cacheObj = memoryLru.get(key)) != null) {
            return (T) cacheObj;
        } else {
            if (diskLru == null) {
                return null;
            }
            return diskLru.getAsSerializable(key);
        }
    }

    @Override
    public Bitmap getAsBitmap(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3691, new Class[]{String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // Bitmaps are read through the memory tier's own getBitmap accessor rather than get, and a
        // null from it counts as a miss.
        Bitmap result = memoryLru.getBitmap(key);
        if (result != null) {
            return result;
        } else {
            return diskLru == null ? null : diskLru.getAsBitmap(key);
        }
    }

    @Override
    public byte[] getAsBytes(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3692, new Class[]{String.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        Object cacheObj;
        // Only a byte[] in memory counts as a hit; anything else goes to disk.
        if ((cacheObj = memoryLru.get(key)) instanceof byte[]) {
            return (byte[]) cacheObj;
        } else {
            return diskLru == null ? null : diskLru.getAsBytes(key);
        }
    }

    @Override
    public Drawable getAsDrawable(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3693, new Class[]{String.class}, Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        Object cacheObj;
        // Only a Drawable in memory counts as a hit; anything else goes to disk.
        if ((cacheObj = memoryLru.get(key)) instanceof Drawable) {
            return (Drawable) cacheObj;
        } else {
            return diskLru == null ? null : diskLru.getAsDrawable(key);
        }
    }

    @Override
    public void put(String key, Bitmap value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3694, new Class[]{String.class, Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // saveTime picks the tier, not a duration. Mode 1 writes disk and clears memory, mode 2
        // writes memory and clears disk, and mode 3 writes both. For example, put(k, bmp, 2) makes
        // getAsBitmap(k) answer from memory, and no older disk file can surface once memory evicts
        // the entry.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                // Deleting the memory entry stops reads, which check memory first, from returning
                // an older value instead of the one just written to disk.
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                // Removing the disk copy stops the disk fallback from returning an older value
                // once memory drops this entry.
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            // Any other saveTime writes nothing and leaves both tiers unchanged.
            default:
        }
    }

    @Override
    public void put(String key, byte[] value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3695, new Class[]{String.class, byte[].class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same three-way mode handling as the Bitmap overload, applied to raw bytes.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            default:
        }
    }

    @Override
    public void put(String key, String value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3696, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same mode handling. A String written with mode 1 is read back through the disk
        // getAsString, because its memory copy was deleted.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            default:
        }
    }

    @Override
    public void put(String key, JSONObject value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3697, new Class[]{String.class, JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same mode handling for JSONObject. Mode 3 keeps the same object reference in memory, so
        // later reads from memory return that object.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            default:
        }
    }

    @Override
    public void put(String key, JSONArray value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3698, new Class[]{String.class, JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same mode handling for JSONArray. An unknown saveTime again writes nothing.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            default:
        }
    }

    @Override
    public void put(String key, Serializable value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3699, new Class[]{String.class, Serializable.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same mode handling for Serializable. Because getAsSerializable accepts any memory
        // object, a mode-2 value is returned even to a caller expecting another type.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            default:
        }
    }


    @Override
    public void put(String key, Drawable value, int saveTime) {
        if (PatchProxy.proxy(new Object[]{key, value, saveTime}, this, changeQuickRedirect, false, 3700, new Class[]{String.class, Drawable.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same mode handling for Drawable. Reading it back in memory depends on the instanceof
        // Drawable check in getAsDrawable.
        switch (saveTime) {
            case CACHE_ONLY_FILE:
                if (diskLru != null) diskLru.put(key, value);
                memoryLru.delete(key);
                break;
            case CACHE_ONLY_MEMORY:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.remove(key);
                break;
            case CACHE_MEMORY_FILE:
                memoryLru.put(key, value);
                if (diskLru != null) diskLru.put(key, value);
                break;
            default:
        }
    }

    @Override
    public void clean() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3701, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Disk is cleared first. An IOException is logged through KeLog.release and printed but
        // not rethrown.
        try {
            if (diskLru != null) diskLru.delete();
        } catch (IOException e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        // Runs even when the disk delete failed, so the memory tier is always emptied.
        memoryLru.clean();
    }
}
