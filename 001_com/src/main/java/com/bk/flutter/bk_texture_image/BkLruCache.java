/*
 * Caches BkTextureRecord values keyed by BkCallArgs in an Android LruCache whose capacity is
 * counted in megabytes, and releases each record when it leaves the cache. Each overridden method
 * first offers the call to the Robust PatchProxy, and when a patch handles it, the patched result
 * replaces the body.
 */
package com.bk.flutter.bk_texture_image;

import android.util.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BkLruCache extends LruCache<BkCallArgs, BkTextureRecord> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BkLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public void entryRemoved(boolean evicted, BkCallArgs key, BkTextureRecord oldValue, BkTextureRecord newValue) {
        if (PatchProxy.proxy(new Object[]{new Byte(evicted ? (byte) 1 : (byte) 0), key, oldValue, newValue}, this,
                changeQuickRedirect, false, 3263,
                new Class[]{boolean.class, BkCallArgs.class, BkTextureRecord.class, BkTextureRecord.class}, void.class).isSupported) {
            return;
        }
        super.entryRemoved(evicted, key, oldValue, newValue);
        // LruCache calls this on eviction, on explicit remove and when put replaces an entry, so
        // the old record is released in all three cases, not only when evicted is true.
        oldValue.tryRelease();
    }

    @Override
    public int sizeOf(BkCallArgs key, BkTextureRecord value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3264,
                new Class[]{BkCallArgs.class, BkTextureRecord.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Entry weight is in megabytes, so maxSize is a megabyte budget: with maxSize 100, the
        // least recently used records are evicted once their sizes total more than 100.
        return value.sizeOfMegaBytes();
    }
}
