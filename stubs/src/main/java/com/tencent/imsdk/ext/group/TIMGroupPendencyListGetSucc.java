/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

import java.util.List;

public class TIMGroupPendencyListGetSucc {
    private final List<String> pendencies;
    private final long nextStartTimestamp;

    public TIMGroupPendencyListGetSucc(List<String> pendencies, long nextStartTimestamp) {
        this.pendencies = pendencies;
        this.nextStartTimestamp = nextStartTimestamp;
    }

    /** Who asked to join, in the order they asked. */
    public List<String> getPendencies() {
        return pendencies;
    }

    public long getNextStartTimestamp() {
        return nextStartTimestamp;
    }
}
