/*
 * Wraps the Tencent IM SDK's group operations behind one room object shared by the whole process.
 * Every public method passes its arguments unchanged to the group manager from the inherited
 * getIMGroupManager() and hands the caller's callback straight through. Results and errors
 * therefore arrive later through that callback, except in queryGroupInfo, which returns a value
 * directly. Before delegating, each method asks the Robust PatchProxy whether a patch replaces it;
 * if one does, the patch's result is used and the SDK is not called. getInstance creates the
 * shared instance lazily, and only destroyInstance clears it so that a later getInstance can build
 * a new one.
 */
package com.ke.live.framework.core.im;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

public class ImRoomImpl extends AbstractImRoom {
    /**
     * Every PatchProxy.proxy call in this class reads this hook, which the patch runtime assigns.
     * Whenever the proxy result is not supported, each method falls back to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Lazily created shared instance. It is assigned and cleared only while the ImRoomImpl class
     * monitor is held, and destroyInstance resets it to null.
     */
    private static volatile ImRoomImpl instance;

    public static ImRoomImpl getInstance() {
        // This is a static call, so the proxy gets null as the target and true as the static flag.
        // A patched result is cast and returned without creating or reading the singleton.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19598, new Class[0], ImRoomImpl.class);
        if (result.isSupported) {
            return (ImRoomImpl) result.result;
        } else {
            // The first null check skips the lock once the instance exists. The second check,
            // inside the lock, stops two threads that both saw null from each building an
            // instance.
            if (instance == null) {
                synchronized (ImRoomImpl.class) {
                    if (instance == null) {
                        instance = new ImRoomImpl();
                    }
                }
            }

            return instance;
        }
    }

    /**
     * Tears down the shared room under the same lock that getInstance uses, so the next
     * getInstance call constructs a fresh object. Calling it when no instance exists does nothing.
     */
    public static void destroyInstance() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19599, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (instance != null) {
                synchronized (ImRoomImpl.class) {
                    // destroy runs before the reference is cleared, so it still works on the live
                    // instance.
                    if (instance != null) {
                        instance.destroy();
                        instance = null;
                    }
                }
            }

        }
    }

    @Override
    public void createGroup(TIMGroupManager.CreateGroupParam param, TIMValueCallBack<String> back) {
        // Instance methods pass this and false as the non-static flag, so a patch can act on this
        // particular object.
        if (PatchProxy.proxy(new Object[]{param, back}, this, changeQuickRedirect, false, 19600, new Class[]{TIMGroupManager.CreateGroupParam.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // The outcome of group creation is reported only through back, which carries a String
            // on success. This method itself returns nothing.
            getIMGroupManager().createGroup(param, back);
        }
    }

    @Override
    public void deleteGroup(String groupId, TIMCallBack back) {
        if (PatchProxy.proxy(new Object[]{groupId, back}, this, changeQuickRedirect, false, 19601, new Class[]{String.class, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().deleteGroup(groupId, back);
        }
    }

    @Override
    public void applyJoinGroup(String groupId, String reason, TIMCallBack back) {
        if (PatchProxy.proxy(new Object[]{groupId, reason, back}, this, changeQuickRedirect, false, 19602, new Class[]{String.class, String.class, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().applyJoinGroup(groupId, reason, back);
        }
    }

    @Override
    public void quitGroup(String groupId, TIMCallBack back) {
        if (PatchProxy.proxy(new Object[]{groupId, back}, this, changeQuickRedirect, false, 19603, new Class[]{String.class, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().quitGroup(groupId, back);
        }
    }

    @Override
    public void inviteGroupMember(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberResult>> back) {
        if (PatchProxy.proxy(new Object[]{groupId, members, back}, this, changeQuickRedirect, false, 19604, new Class[]{String.class, List.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().inviteGroupMember(groupId, members, back);
        }
    }

    @Override
    public void deleteGroupMember(TIMGroupManager.DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> back) {
        if (PatchProxy.proxy(new Object[]{param, back}, this, changeQuickRedirect, false, 19605, new Class[]{TIMGroupManager.DeleteMemberParam.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().deleteGroupMember(param, back);
        }
    }

    @Override
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> back) {
        if (PatchProxy.proxy(new Object[]{back}, this, changeQuickRedirect, false, 19606, new Class[]{TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().getGroupList(back);
        }
    }

    @Override
    public void getGroupInfo(List<String> groupIdList, TIMValueCallBack<List<TIMGroupDetailInfoResult>> back) {
        if (PatchProxy.proxy(new Object[]{groupIdList, back}, this, changeQuickRedirect, false, 19607, new Class[]{List.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().getGroupInfo(groupIdList, back);
        }
    }

    @Override
    public TIMGroupDetailInfo queryGroupInfo(String groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 19608, new Class[]{String.class}, TIMGroupDetailInfo.class);
        if (result.isSupported) {
            return (TIMGroupDetailInfo) result.result;
        } else {
            // Unlike the other operations here, this one hands the group manager's answer straight
            // back to the caller instead of going through a callback. A patch may substitute its
            // own TIMGroupDetailInfo at the check above.
            return getIMGroupManager().queryGroupInfo(groupId);
        }
    }

    @Override
    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        if (PatchProxy.proxy(new Object[]{groupId, callBack}, this, changeQuickRedirect, false, 19609, new Class[]{String.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().getGroupMembers(groupId, callBack);
        }
    }

    @Override
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callBack) {
        if (PatchProxy.proxy(new Object[]{groupId, callBack}, this, changeQuickRedirect, false, 19610, new Class[]{String.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().getSelfInfo(groupId, callBack);
        }
    }

    @Override
    public void getGroupMembersInfo(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        if (PatchProxy.proxy(new Object[]{groupId, members, callBack}, this, changeQuickRedirect, false, 19611, new Class[]{String.class, List.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().getGroupMembersInfo(groupId, members, callBack);
        }
    }

    @Override
    public void getGroupMembersByFilter(String groupId, long nextSequence, TIMGroupMemberRoleFilter roleFilter, List<String> identifiers, long maxCount, TIMValueCallBack<TIMGroupMemberSucc> callBack) {
        // The primitive long arguments are boxed into Long for the Object array, while the type
        // array records Long.TYPE so the proxy can match the primitive signature.
        if (PatchProxy.proxy(new Object[]{groupId, new Long(nextSequence), roleFilter, identifiers, new Long(maxCount), callBack}, this, changeQuickRedirect, false, 19612, new Class[]{String.class, Long.TYPE, TIMGroupMemberRoleFilter.class, List.class, Long.TYPE, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // The paging values nextSequence and maxCount are forwarded untouched. This class
            // keeps no paging state between calls, so the caller must carry any sequence forward
            // itself.
            getIMGroupManager().getGroupMembersByFilter(groupId, nextSequence, roleFilter, identifiers, maxCount, callBack);
        }
    }

    @Override
    public void modifyGroupInfo(TIMGroupManager.ModifyGroupInfoParam param, TIMCallBack back) {
        if (PatchProxy.proxy(new Object[]{param, back}, this, changeQuickRedirect, false, 19613, new Class[]{TIMGroupManager.ModifyGroupInfoParam.class, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().modifyGroupInfo(param, back);
        }
    }

    @Override
    public void modifyGroupOwner(String groupId, String identifier, TIMCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{groupId, identifier, callBack}, this, changeQuickRedirect, false, 19614, new Class[]{String.class, String.class, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().modifyGroupOwner(groupId, identifier, callBack);
        }
    }

    @Override
    public void modifyMemberInfo(TIMGroupManager.ModifyMemberInfoParam param, TIMCallBack back) {
        if (PatchProxy.proxy(new Object[]{param, back}, this, changeQuickRedirect, false, 19615, new Class[]{TIMGroupManager.ModifyMemberInfoParam.class, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().modifyMemberInfo(param, back);
        }
    }

    @Override
    public void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> callBack) {
        if (PatchProxy.proxy(new Object[]{param, callBack}, this, changeQuickRedirect, false, 19616, new Class[]{TIMGroupPendencyGetParam.class, TIMValueCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().getGroupPendencyList(param, callBack);
        }
    }

    @Override
    public void reportGroupPendency(long timestamp, TIMCallBack callBack) {
        // timestamp is boxed and described as Long.TYPE, the same way as the long arguments of
        // getGroupMembersByFilter.
        if (PatchProxy.proxy(new Object[]{new Long(timestamp), callBack}, this, changeQuickRedirect, false, 19617, new Class[]{Long.TYPE, TIMCallBack.class}, Void.TYPE).isSupported) {
            return;
        } else {
            getIMGroupManager().reportGroupPendency(timestamp, callBack);
        }
    }

    /**
     * Per-instance cleanup hook, reached only from destroyInstance while the class lock is held.
     */
    private void destroy() {
    }
}
