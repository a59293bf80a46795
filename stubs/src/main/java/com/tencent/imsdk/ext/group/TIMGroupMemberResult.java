/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    /** 0 failed, 1 done, 2 already so. */
    private final long result;
    private final String user;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public long getResult() {
        return result;
    }

    public String getUser() {
        return user;
    }
}
