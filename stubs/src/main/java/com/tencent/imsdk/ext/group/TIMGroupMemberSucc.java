/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;

import java.util.List;

public class TIMGroupMemberSucc {
    private final long nextSeq;
    private final List<TIMGroupMemberInfo> memberInfoList;

    public TIMGroupMemberSucc(long nextSeq, List<TIMGroupMemberInfo> memberInfoList) {
        this.nextSeq = nextSeq;
        this.memberInfoList = memberInfoList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public List<TIMGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
