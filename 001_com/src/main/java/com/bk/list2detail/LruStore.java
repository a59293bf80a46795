/*
 * Keeps prefetched details in an LruCache held through a SoftReference, with an age limit per
 * entry that is checked only when an entry is read. Because the cache is limited by entry count,
 * details for rows scrolled far away are soon evicted by newer results. If memory pressure clears
 * the reference, or after clear, every method behaves as an empty store.
 */
package com.bk.list2detail;

import android.util.LruCache;

import java.lang.ref.SoftReference;

/**
 * 基于LruCache的数据存储方案：
 * 优点是占用一定大小的内存
 * 缺点是越界的预加载结果，很快被新的预加载结果所替换，所以会失效
 */
public class LruStore<DetailBean> implements IStore<DetailBean> {

    //用于详情数据缓存
    private SoftReference<LruCache<String, Cache<DetailBean>>> mLruCacheDataRef = null;
    //过期时间：缓存多少毫秒后，就将其丢弃
    private long mExpireTimeMillisecond;

    /**
     * @param maxSize           设置缓存总大小
     * @param expireTimeMillisecond 过期时间：缓存多少毫秒后，就将其丢弃
     */
    public LruStore(int maxSize, long expireTimeMillisecond) {
        // No sizeOf override is given, so LruCache counts entries and maxSize is the number of
        // details kept.
        mLruCacheDataRef = new SoftReference<>(new LruCache<String, Cache<DetailBean>>(maxSize));
        mExpireTimeMillisecond = expireTimeMillisecond;
    }

    @Override
    public boolean contains(String cacheKey) {
        // Goes through get, so checking an expired key also removes it.
        return get(cacheKey) == null ? false : true;
    }

    @Override
    public Cache<DetailBean> get(String cacheKey) {
        if (mLruCacheDataRef == null) return null;

        LruCache<String, Cache<DetailBean>> lruCache = mLruCacheDataRef.get();
        if (lruCache == null) return null;
        Cache<DetailBean> cache = lruCache.get(cacheKey);
        if (cache == null || cache.getData() == null) return null;

        // Expiry is strict: with a 60000 ms limit, an entry created at time 0 is still returned at
        // 60000 and removed at 60001.
        if(System.currentTimeMillis() - cache.getCreateTime() > mExpireTimeMillisecond){
            lruCache.remove(cacheKey);//记得要移除过期数据
            return null;//过期数据不返回
        }
        return cache;
    }

    @Override
    public int put(String cacheKey, int index, DetailBean data) {
        if (mLruCacheDataRef != null) {
            LruCache<String, Cache<DetailBean>> lruCache = mLruCacheDataRef.get();
            if (lruCache != null) {
                Cache cache = new Cache<>(data, System.currentTimeMillis(), index);
                lruCache.put(cacheKey, cache);
                // Reports the size after LruCache has trimmed itself, so it never exceeds maxSize.
                return lruCache.size();
            }
        }
        return 0;
    }

    @Override
    public int size() {
        if (mLruCacheDataRef != null) {
            LruCache<String, Cache<DetailBean>> lruCache = mLruCacheDataRef.get();
            if (lruCache != null) {
                return lruCache.size();
            }
        }
        return 0;
    }

    @Override
    public void clear() {
        if (mLruCacheDataRef != null) {
            // Clears the soft reference and then drops it, so later put calls store nothing and
            // return 0.
            mLruCacheDataRef.clear();
        }
        mLruCacheDataRef = null;
    }

}
