/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    String user;
    int role;
    long joinTime;

    TIMGroupMemberInfo(String user, int role) {
        this.user = user;
        this.role = role;
        this.joinTime = System.currentTimeMillis() / 1000;
    }

    TIMGroupMemberInfo copy() {
        TIMGroupMemberInfo c = new TIMGroupMemberInfo(user, role);
        c.joinTime = joinTime;
        return c;
    }

    public String getUser() {
        return user;
    }

    public int getRole() {
        return role;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
