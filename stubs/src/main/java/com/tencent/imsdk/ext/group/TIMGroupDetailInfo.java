/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo extends TIMGroupBaseInfo {
    protected String groupOwner;
    protected long memberNum;
    protected long createTime;

    public TIMGroupDetailInfo(String groupId, String groupName, String groupType, String groupOwner,
                              long memberNum, long createTime) {
        super(groupId, groupName, groupType);
        this.groupOwner = groupOwner;
        this.memberNum = memberNum;
        this.createTime = createTime;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public long getCreateTime() {
        return createTime;
    }
}
