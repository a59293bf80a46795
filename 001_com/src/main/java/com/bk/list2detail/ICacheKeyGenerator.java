package com.bk.list2detail;

/** The cache key of a list item (e.g. its house id). */
public interface ICacheKeyGenerator<ItemBean> {
    String cacheKey(ItemBean item);
}
