package com.bk.list2detail;

/** One kept detail: the data, when it was kept, and the list position of its item. */
public class Cache<DetailBean> {
    private final DetailBean data;
    private final long createTime;
    private final int index;

    public Cache(DetailBean data, long createTime, int index) {
        this.data = data;
        this.createTime = createTime;
        this.index = index;
    }

    public DetailBean getData() {
        return data;
    }

    public long getCreateTime() {
        return createTime;
    }
}
