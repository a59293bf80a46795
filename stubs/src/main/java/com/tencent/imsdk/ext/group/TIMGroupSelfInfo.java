/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;

public class TIMGroupSelfInfo {
    private final TIMGroupMemberInfo info;

    public TIMGroupSelfInfo(TIMGroupMemberInfo info) {
        this.info = info;
    }

    public String getUser() {
        return info.getUser();
    }

    public int getRole() {
        return info.getRole();
    }

    public long getJoinTime() {
        return info.getJoinTime();
    }
}
