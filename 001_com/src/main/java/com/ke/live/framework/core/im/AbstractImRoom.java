/*
 * Declares the IM group operations the app uses as one abstract API. Callers get the
 * implementation from getInstance and release it with destroyInstance, both of which delegate to
 * ImRoomImpl. Most operations are asynchronous and report through a TIMCallBack or a
 * TIMValueCallBack, so their results are available only inside those callbacks. queryGroupInfo is
 * the exception: it returns its result directly. getIMGroupManager hands out the SDK's
 * TIMGroupManager itself, which lets a caller bypass this abstraction.
 */
package com.ke.live.framework.core.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.List;

/**
 * Im群组管理类
 */
public abstract class AbstractImRoom {

    public static AbstractImRoom getInstance() {
        return ImRoomImpl.getInstance();
    }

    public static void destroyInstance() {
        ImRoomImpl.destroyInstance();
    }

    public static TIMGroupManager getIMGroupManager() {
        // Returns the SDK manager directly, not the instance from getInstance.
        return TIMGroupManager.getInstance();
    }

    public abstract void createGroup(TIMGroupManager.CreateGroupParam param, TIMValueCallBack<String> cb);

    public abstract void deleteGroup(String identify, TIMCallBack cb);

    public abstract void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> cb);

    public abstract void getGroupInfo(List<String> groupList, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb);

    /**
     * Despite the parameter name, this takes a single String, not a list. It answers synchronously
     * rather than through a callback.
     */
    public abstract TIMGroupDetailInfo queryGroupInfo(String groupList);

    public abstract void getSelfInfo(String identify, TIMValueCallBack<TIMGroupSelfInfo> cb);

    public abstract void applyJoinGroup(String groupId, String reason, TIMCallBack cb);

    public abstract void quitGroup(String identify, TIMCallBack cb);

    public abstract void deleteGroupMember(TIMGroupManager.DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> cb);

    /**
     * The callback gets one TIMGroupMemberResult per invited member, so a partial failure shows up
     * per entry and not as one overall error.
     */
    public abstract void inviteGroupMember(String identify, List<String> memberList, TIMValueCallBack<List<TIMGroupMemberResult>> cb);

    public abstract void modifyMemberInfo(TIMGroupManager.ModifyMemberInfoParam param, TIMCallBack cb);

    public abstract void modifyGroupInfo(TIMGroupManager.ModifyGroupInfoParam param, TIMCallBack cb);

    public abstract void getGroupMembers(String identify, TIMValueCallBack<List<TIMGroupMemberInfo>> cb);

    /**
     * The result comes wrapped in TIMGroupMemberSucc rather than as a plain member list. The seq
     * and maxCount values are passed through as given.
     */
    public abstract void getGroupMembersByFilter(String groupId, long seq,TIMGroupMemberRoleFilter filter,List<String> identifyArray,long maxCount, TIMValueCallBack<TIMGroupMemberSucc> cb);

    public abstract void getGroupMembersInfo(String identify, List<String> memberList, TIMValueCallBack<List<TIMGroupMemberInfo>> cb);

    public abstract void modifyGroupOwner(String groupId, String newOwner, TIMCallBack cb);

    public abstract void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> cb);

    /**
     * Takes a sequence number rather than a parameter object.
     */
    public abstract void reportGroupPendency(long reportedSeq, TIMCallBack cb);
}
