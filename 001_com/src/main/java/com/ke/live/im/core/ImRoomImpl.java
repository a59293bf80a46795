/*
 * Implements every room operation by forwarding its arguments unchanged to the Tencent IM SDK's
 * group manager, which it obtains from getIMGroupManager on each call. Nothing is checked, altered
 * or remembered between calls, so results, errors and callback threads are exactly what the SDK
 * gives. The only state is the lazily created singleton: getInstance builds it under the class
 * lock, and destroyInstance releases it after calling the empty destroy hook.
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
 * 房间
 */

public class ImRoomImpl extends AbstractImRoom {
    
    /**
     * Shared room. It is null until the first getInstance and again after destroyInstance, and
     * both change it while holding the ImRoomImpl class lock.
     */
    private static volatile ImRoomImpl instance = null;
    
    public static ImRoomImpl getInstance() {
        // Fast path: once the room exists, callers return it without taking the class lock.
        if (instance == null) {
            synchronized (ImRoomImpl.class) {
                // Checked again under the lock because another thread may have created the room
                // after this one saw null; without this check, two rooms could be built and one of
                // them lost.
                if (instance == null) {
                    instance = new ImRoomImpl();
                }
            }
        }
        return instance;
    }
    
    public static void destroyInstance() {
        // Has no effect when no room exists, so calling it before any getInstance, or a second
        // time in a row, does nothing.
        if (instance != null) {
            synchronized (ImRoomImpl.class) {
                // destroy runs before the reference is cleared, so it still works on the live
                // room; after that, the next getInstance creates a new one.
                if (instance != null) {
                    instance.destroy();
                    instance = null;
                }
            }
        }
    }
    
    
    /**
     * Teardown hook called only from destroyInstance. Its body is empty, so destroying only drops
     * the reference.
     */
    private void destroy() {
    }
    
    @Override
    public void createGroup(TIMGroupManager.CreateGroupParam param, TIMValueCallBack<String> callback) {
        // The outcome reaches the caller only through callback, since this method returns nothing.
        getIMGroupManager().createGroup(param, callback);
    }
    
    @Override
    public void deleteGroup(String groupId, TIMCallBack callback) {
        getIMGroupManager().deleteGroup(groupId, callback);
    }
    
    @Override
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        getIMGroupManager().applyJoinGroup(groupId, reason, callback);
    }
    
    @Override
    public void quitGroup(String groupId, TIMCallBack callback) {
        getIMGroupManager().quitGroup(groupId, callback);
    }
    
    @Override
    public void inviteGroupMember(String groupId, List<String> identifies, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        getIMGroupManager().inviteGroupMember(groupId, identifies, callback);
    }
    
    @Override
    public void deleteGroupMember(TIMGroupManager.DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        getIMGroupManager().deleteGroupMember(param, callback);
    }
    
    @Override
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        getIMGroupManager().getGroupList(callback);
    }
    
    @Override
    public void getGroupInfo(List<String> groupIdList, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        getIMGroupManager().getGroupInfo(groupIdList, callback);
    }
    
    @Override
    public TIMGroupDetailInfo queryGroupInfo(String groupId) {
        // The one operation that hands back its result directly instead of through a callback; the
        // SDK's return value for groupId is passed on untouched.
        return getIMGroupManager().queryGroupInfo(groupId);
    }
    
    @Override
    public void getGroupMembers(@NonNull String groupId, @NonNull TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        getIMGroupManager().getGroupMembers(groupId, callback);
    }
    
    @Override
    public void getSelfInfo(@NonNull String groupId, @NonNull TIMValueCallBack<TIMGroupSelfInfo> callback) {
        getIMGroupManager().getSelfInfo(groupId, callback);
    }
    
    @Override
    public void getGroupMembersInfo(@NonNull String groupId, @NonNull List<String> members, @NonNull TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        getIMGroupManager().getGroupMembersInfo(groupId, members, callback);
    }
    
    @Override
    public void getGroupMembersByFilter(@NonNull String groupId, long nextSeq, @NonNull TIMGroupMemberRoleFilter filter, List<String> identifiers, long memberInfoSeq, @NonNull TIMValueCallBack<TIMGroupMemberSucc> callback) {
        // The argument order must match the SDK method exactly. nextSeq and memberInfoSeq are both
        // long, so swapping them here would still compile. Unlike the other parameters,
        // identifiers carries no @NonNull.
        getIMGroupManager().getGroupMembersByFilter(groupId, nextSeq, filter, identifiers, memberInfoSeq, callback);
    }
    
    @Override
    public void modifyGroupInfo(@NonNull TIMGroupManager.ModifyGroupInfoParam param, @NonNull TIMCallBack callback) {
        getIMGroupManager().modifyGroupInfo(param, callback);
    }
    
    @Override
    public void modifyGroupOwner(@NonNull String groupId, @NonNull String newOwnerIdentifier, @NonNull TIMCallBack callback) {
        getIMGroupManager().modifyGroupOwner(groupId, newOwnerIdentifier, callback);
    }
    
    @Override
    public void modifyMemberInfo(@NonNull TIMGroupManager.ModifyMemberInfoParam param, @NonNull TIMCallBack callback) {
        getIMGroupManager().modifyMemberInfo(param, callback);
    }
    
    @Override
    public void getGroupPendencyList(@NonNull TIMGroupPendencyGetParam param, @NonNull TIMValueCallBack<TIMGroupPendencyListGetSucc> callback) {
        getIMGroupManager().getGroupPendencyList(param, callback);
    }
    
    @Override
    public void reportGroupPendency(long seq, @NonNull TIMCallBack callback) {
        // seq is forwarded as given; this layer keeps no record of pending requests, so choosing
        // which sequence to report is up to the caller.
        getIMGroupManager().reportGroupPendency(seq, callback);
    }
    
}
