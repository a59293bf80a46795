package com.bk.list2detail;

/** Where prefetched details are kept, by cache key. */
public interface IStore<DetailBean> {
    /** Keeps data under key (the item was at position in the list); returns the number kept now. */
    int put(String key, int position, DetailBean data);

    boolean contains(String key);

    int size();

    /** The entry of key, or null when there is none (or it has expired). */
    Cache<DetailBean> get(String key);

    void clear();
}
