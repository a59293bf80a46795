/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    private long timestamp;
    private long numPerPage = 20;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
    }

    public long getNumPerPage() {
        return numPerPage;
    }
}
