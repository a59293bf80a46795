/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud. See TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    private final int resultCode;
    private final String resultInfo;

    public TIMGroupDetailInfoResult(int resultCode, String resultInfo, TIMGroupDetailInfo info, String groupId) {
        super(groupId, info == null ? null : info.groupName, info == null ? null : info.groupType,
                info == null ? null : info.groupOwner, info == null ? 0 : info.memberNum,
                info == null ? 0 : info.createTime);
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
