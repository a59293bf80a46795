/*
 * Holds one queued prefetch request: the list item, its cache key, and its index within the batch
 * collected at one scroll pause, which is stored with the result.
 */
package com.bk.list2detail;

public class Task<ItemBean> {
    private ItemBean itemBean;
    private String cacheKey;
    private int index;

    public Task(ItemBean itemBean, String cacheKey, int index) {
        this.itemBean = itemBean;
        this.cacheKey = cacheKey;
        this.index = index;
    }

    public ItemBean getItemBean() {
        return itemBean;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getIndex() {
        return index;
    }
}
