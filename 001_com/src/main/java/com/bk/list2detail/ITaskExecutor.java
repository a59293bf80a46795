package com.bk.list2detail;

/** Loads the detail of one list item (e.g. by a request) and hands it back. */
public interface ITaskExecutor<ItemBean, DetailBean> {
    void execute(String cacheKey, ItemBean item, Callback<DetailBean> callback);

    /** Stops what is running; List2Detail is released. */
    void release();

    interface Callback<DetailBean> {
        /** The loaded detail, or null when loading failed. */
        void onResult(DetailBean detail);
    }
}
