/*
 * Defines the group (room) operations the live IM layer exposes, plus a static entry point to the
 * single implementation. Callers get the shared room through getInstance and call the abstract
 * operations. Results come back through the Tencent IM SDK callback types that callers pass in;
 * only queryGroupInfo returns its result directly. The static getIMGroupManager gives
 * implementations the SDK's group manager so they can forward each operation to it.
 * destroyInstance drops the shared room, and a later getInstance builds a new one.
 */
package com.ke.live.im.core;

import androidx.annotation.NonNull;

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
 * 房间基类
 */

public abstract class AbstractImRoom {
    
    /**
     * Returns the concrete ImRoomImpl singleton, creating it on first use, so callers depend only
     * on this abstract type while all of them share one object.
     */
    public static AbstractImRoom getInstance() {
        return ImRoomImpl.getInstance();
    }
    
    /**
     * Drops the shared ImRoomImpl. Callers still holding the old reference keep using that object,
     * while the next getInstance call returns a fresh one.
     */
    public static void destroyInstance() {
        ImRoomImpl.destroyInstance();
    }
    
    /**
     * Calls TIMGroupManager.getInstance() every time rather than caching it in a field, so each
     * operation reaches whatever group manager the SDK currently returns. It is static, so it
     * works without a room instance.
     */
    public static TIMGroupManager getIMGroupManager() {
        return TIMGroupManager.getInstance();
    }
    
    /**
     * 创建房间
     */
    public abstract void createGroup(TIMGroupManager.CreateGroupParam param, TIMValueCallBack<String> callback);
    
    /**
     * 删除群组
     */
    public abstract void deleteGroup(String groupId, TIMCallBack callback);
    
    /**
     * 申请加群
     */
    public abstract void applyJoinGroup(String groupId, String reason, TIMCallBack callback);
    
    /**
     * 退群
     */
    public abstract void quitGroup(String groupId, TIMCallBack callback);
    
    /**
     * 邀请群成员入群
     */
    public abstract void inviteGroupMember(String groupId, List<String> identifies, TIMValueCallBack<List<TIMGroupMemberResult>> callback);
    
    /**
     * 删除成员接口，此接口用于踢人或解散直播群
     */
    public abstract void deleteGroupMember(TIMGroupManager.DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callback);
    
    /**
     * 拉取用户加入的群列表
     */
    public abstract void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback);
    
    /**
     * 功能说明：拉取群资料
     * <p>
     * 注意：见TIMGroupDetailInfoResult中errorCode的注释，请特别注意失败的群ID和失败错误码
     */
    public abstract void getGroupInfo(List<String> groupIdList, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback);
    
    /**
     * 功能说明：实时获取群资料，与getGroupInfo不同的是，它一定实时从后台拉取群信息
     */
    public abstract TIMGroupDetailInfo queryGroupInfo(String groupId);
    
    /**
     * 获取群成员信息
     */
    public abstract void getGroupMembers(@NonNull String groupId, @NonNull TIMValueCallBack<List<TIMGroupMemberInfo>> callback);
    
    /**
     * 获取群组内自身的群角色信息
     */
    public abstract void getSelfInfo(@NonNull String groupId, @NonNull TIMValueCallBack<TIMGroupSelfInfo> callback);
    
    /**
     * 获取群组成员基本信息
     */
    public abstract void getGroupMembersInfo(@NonNull String groupId, @NonNull List<String> members,
                                             @NonNull TIMValueCallBack<List<TIMGroupMemberInfo>> callback);
    
    /**
     * 获取群组成员信息，可根据成员身份批量获取
     */
    public abstract void getGroupMembersByFilter(@NonNull String groupId, long nextSeq, @NonNull TIMGroupMemberRoleFilter filter,
                                                 List<String> identifiers, long memberInfoSeq,
                                                 @NonNull TIMValueCallBack<TIMGroupMemberSucc> callback);
    
    /**
     * 修改群资料（目前可以修改群名字和群介绍、群头像url、操作模式和最大成员数。参数如果填null，表示不修改此字段）
     */
    public abstract void modifyGroupInfo(@NonNull TIMGroupManager.ModifyGroupInfoParam param,
                                         @NonNull TIMCallBack callback);
    /**
     * 修改群主
     */
    public abstract void modifyGroupOwner(@NonNull String groupId, @NonNull String newOwnerIdentifier,
                                          @NonNull TIMCallBack callback);
    
    /**
     * modifyMemberInfo 修改群成员信息（目前只能用于设置群成员禁言时间，只有群主和管理员可以调用此接口）
     */
    public abstract void modifyMemberInfo(@NonNull TIMGroupManager.ModifyMemberInfoParam param,
                                          @NonNull TIMCallBack callback);
    
    /**
     * 获取管理员待审核的请求
     */
    public abstract void getGroupPendencyList(@NonNull TIMGroupPendencyGetParam param,
                                              @NonNull TIMValueCallBack<TIMGroupPendencyListGetSucc> callback);
    
    /**
     * 上报管理员以及多终端同步已审核的请求
     */
    public abstract void reportGroupPendency(long seq, @NonNull TIMCallBack callback);
    
    
}
