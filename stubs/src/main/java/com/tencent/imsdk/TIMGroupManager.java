/*
 * Stand-in for the group calls of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven
 * does not serve and whose service is the vendor's cloud. The groups live in this process: the
 * signed-in user (TIMManager) creates a group and owns it, others ask to join (a pendency for
 * private groups, at once for the others), are invited or removed by the owner or an admin, and
 * leave; group and member details can be read, and the owner can hand the group on. Answers come back
 * at once on the callbacks, with the SDK's codes on failure. The company's server (the backend
 * stand-in) puts a user into a group it hands out, making the group on first use.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Every call answers on the caller's thread before it returns, while this object's lock is held,
 * whereas the SDK answers later, once its cloud replies; code that sets up state after starting a
 * call, expecting the callback to come afterwards, sees the two in the other order here.
 */
public class TIMGroupManager {
    public static final int ROLE_NORMAL = 200;
    public static final int ROLE_ADMIN = 300;
    public static final int ROLE_OWNER = 400;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NO_SUCH_GROUP = 10010;
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_NO_PERMISSION = 10004;
    static final int ERR_GROUP_EXISTS = 10025;

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final Map<String, Group> groups = new LinkedHashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    private static final class Group {
        final String id;
        final String type;
        String name;
        String owner;
        final long createTime = System.currentTimeMillis() / 1000;
        final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
        final List<String> pendencies = new ArrayList<>();

        Group(String id, String type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }

        TIMGroupDetailInfo detail() {
            return new TIMGroupDetailInfo(id, name, type, owner, members.size(), createTime);
        }

        boolean canManage(String user) {
            TIMGroupMemberInfo m = members.get(user);
            return m != null && m.role >= ROLE_ADMIN;
        }
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        String groupId;

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public CreateGroupParam setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
    }

    public static class DeleteMemberParam {
        final String groupId;
        final List<String> members;

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }
    }

    public static class ModifyGroupInfoParam {
        final String groupId;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }
    }

    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }
    }

    private static String self() {
        return TIMManager.getInstance().getLoginUser();
    }

    /** For TIMConversation: whether the signed-in user may send to the group (else the callback gets the error). */
    synchronized boolean canSend(String groupId, Object callback) {
        return group(groupId, true, callback) != null;
    }

    /** Finds the group for a call of the signed-in user, or answers the error and returns null. */
    private Group group(String groupId, boolean mustBeMember, Object callback) {
        String code = null;
        int err = 0;
        Group g = groupId == null ? null : groups.get(groupId);
        if (self() == null) {
            err = ERR_NOT_LOGGED_IN;
            code = "not logged in";
        } else if (g == null) {
            err = ERR_NO_SUCH_GROUP;
            code = "no such group";
        } else if (mustBeMember && !g.members.containsKey(self())) {
            err = ERR_NOT_MEMBER;
            code = "not a member of the group";
        }
        if (err != 0) {
            fail(callback, err, code);
            return null;
        }
        return g;
    }

    private static void fail(Object callback, int code, String desc) {
        if (callback instanceof TIMCallBack) {
            ((TIMCallBack) callback).onError(code, desc);
        } else if (callback instanceof TIMValueCallBack) {
            ((TIMValueCallBack<?>) callback).onError(code, desc);
        }
    }

    public synchronized void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        if (self() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (param == null || param.type == null || param.name == null) {
            callback.onError(ERR_INVALID_PARAMETERS, "type and name are required");
            return;
        }
        String id = param.groupId != null ? param.groupId : "@TGS#" + NEXT_ID.getAndIncrement();
        if (groups.containsKey(id)) {
            callback.onError(ERR_GROUP_EXISTS, "group exists");
            return;
        }
        Group g = new Group(id, param.type, param.name);
        g.owner = self();
        g.members.put(self(), new TIMGroupMemberInfo(self(), ROLE_OWNER));
        groups.put(id, g);
        callback.onSuccess(id);
    }

    /** The server's call (the backend stand-in): the group exists, a public one with no owner, and the user is in it. */
    public synchronized void addServerGroupMember(String groupId, String user) {
        Group g = groups.computeIfAbsent(groupId, id -> new Group(id, "Public", id));
        g.members.putIfAbsent(user, new TIMGroupMemberInfo(user, ROLE_NORMAL));
    }

    public synchronized void deleteGroup(String groupId, TIMCallBack callback) {
        Group g = group(groupId, true, callback);
        if (g == null) {
            return;
        }
        if (!self().equals(g.owner)) {
            callback.onError(ERR_NO_PERMISSION, "only the owner can delete the group");
            return;
        }
        groups.remove(groupId);
        callback.onSuccess();
    }

    public synchronized void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        Group g = group(groupId, false, callback);
        if (g == null) {
            return;
        }
        if (!g.members.containsKey(self())) {
            if ("Private".equals(g.type)) {
                if (!g.pendencies.contains(self())) {
                    g.pendencies.add(self());
                }
            } else {
                g.members.put(self(), new TIMGroupMemberInfo(self(), ROLE_NORMAL));
            }
        }
        callback.onSuccess();
    }

    public synchronized void quitGroup(String groupId, TIMCallBack callback) {
        Group g = group(groupId, true, callback);
        if (g == null) {
            return;
        }
        if (self().equals(g.owner)) {
            callback.onError(ERR_NO_PERMISSION, "the owner cannot quit the group");
            return;
        }
        g.members.remove(self());
        callback.onSuccess();
    }

    public synchronized void inviteGroupMember(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        Group g = group(groupId, true, callback);
        if (g == null) {
            return;
        }
        List<TIMGroupMemberResult> results = new ArrayList<>();
        for (String user : identifiers) {
            if (g.members.containsKey(user)) {
                results.add(new TIMGroupMemberResult(user, 2));
            } else {
                g.members.put(user, new TIMGroupMemberInfo(user, ROLE_NORMAL));
                g.pendencies.remove(user);
                results.add(new TIMGroupMemberResult(user, 1));
            }
        }
        callback.onSuccess(results);
    }

    public synchronized void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        Group g = group(param == null ? null : param.groupId, true, callback);
        if (g == null) {
            return;
        }
        if (!g.canManage(self())) {
            callback.onError(ERR_NO_PERMISSION, "only the owner or an admin can remove members");
            return;
        }
        List<TIMGroupMemberResult> results = new ArrayList<>();
        for (String user : param.members) {
            boolean removable = !user.equals(g.owner) && g.members.containsKey(user);
            if (removable) {
                g.members.remove(user);
            }
            results.add(new TIMGroupMemberResult(user, removable ? 1 : 0));
        }
        callback.onSuccess(results);
    }

    public synchronized void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        if (self() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(self())) {
                list.add(new TIMGroupBaseInfo(g.id, g.name, g.type));
            }
        }
        callback.onSuccess(list);
    }

    public synchronized void getGroupInfo(List<String> groupIdList, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        if (self() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupDetailInfoResult> list = new ArrayList<>();
        for (String id : groupIdList) {
            Group g = groups.get(id);
            list.add(g == null ? new TIMGroupDetailInfoResult(ERR_NO_SUCH_GROUP, "no such group", null, id)
                    : new TIMGroupDetailInfoResult(0, "", g.detail(), id));
        }
        callback.onSuccess(list);
    }

    public synchronized TIMGroupDetailInfo queryGroupInfo(String groupId) {
        Group g = groupId == null ? null : groups.get(groupId);
        return g == null ? null : g.detail();
    }

    private static List<TIMGroupMemberInfo> copies(Iterable<TIMGroupMemberInfo> members) {
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (TIMGroupMemberInfo m : members) {
            list.add(m.copy());
        }
        return list;
    }

    public synchronized void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        Group g = group(groupId, true, callback);
        if (g != null) {
            callback.onSuccess(copies(g.members.values()));
        }
    }

    public synchronized void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> callback) {
        Group g = group(groupId, true, callback);
        if (g != null) {
            callback.onSuccess(new TIMGroupSelfInfo(g.members.get(self()).copy()));
        }
    }

    public synchronized void getGroupMembersInfo(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        Group g = group(groupId, true, callback);
        if (g == null) {
            return;
        }
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String user : members) {
            TIMGroupMemberInfo m = g.members.get(user);
            if (m != null) {
                list.add(m.copy());
            }
        }
        callback.onSuccess(list);
    }

    /** Pages through the members with the role asked for; nextSeq is where the next page starts (0: no more). */
    public synchronized void getGroupMembersByFilter(String groupId, long nextSeq, TIMGroupMemberRoleFilter filter,
                                                     List<String> identifiers, long memberInfoSeq,
                                                     TIMValueCallBack<TIMGroupMemberSucc> callback) {
        Group g = group(groupId, true, callback);
        if (g == null) {
            return;
        }
        List<TIMGroupMemberInfo> matching = new ArrayList<>();
        for (TIMGroupMemberInfo m : g.members.values()) {
            boolean match = filter == null || filter == TIMGroupMemberRoleFilter.All
                    || (filter == TIMGroupMemberRoleFilter.Owner && m.role == ROLE_OWNER)
                    || (filter == TIMGroupMemberRoleFilter.Admin && m.role == ROLE_ADMIN)
                    || (filter == TIMGroupMemberRoleFilter.Normal && m.role == ROLE_NORMAL);
            if (match) {
                matching.add(m);
            }
        }
        int pageSize = 100;
        int from = (int) Math.max(0, nextSeq);
        int to = Math.min(matching.size(), from + pageSize);
        List<TIMGroupMemberInfo> page = from >= matching.size() ? new ArrayList<>() : copies(matching.subList(from, to));
        callback.onSuccess(new TIMGroupMemberSucc(to < matching.size() ? to : 0, page));
    }

    /**
     * Only the membership and permission checks run in this stub: the param carries no new name,
     * notice or other field, so a success changes nothing, whereas the SDK stores the fields set
     * on its param.
     */
    public synchronized void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callback) {
        Group g = group(param == null ? null : param.groupId, true, callback);
        if (g == null) {
            return;
        }
        if (!g.canManage(self())) {
            callback.onError(ERR_NO_PERMISSION, "only the owner or an admin can change the group");
            return;
        }
        callback.onSuccess();
    }

    public synchronized void modifyGroupOwner(String groupId, String newOwnerIdentifier, TIMCallBack callback) {
        Group g = group(groupId, true, callback);
        if (g == null) {
            return;
        }
        if (!self().equals(g.owner) || !g.members.containsKey(newOwnerIdentifier)) {
            callback.onError(ERR_NO_PERMISSION, "only the owner can hand the group to a member");
            return;
        }
        g.members.get(g.owner).role = ROLE_NORMAL;
        g.members.get(newOwnerIdentifier).role = ROLE_OWNER;
        g.owner = newOwnerIdentifier;
        callback.onSuccess();
    }

    /**
     * As with modifyGroupInfo, a permitted call succeeds here without changing the member, whereas
     * the SDK applies the role, name card or mute time set on its param.
     */
    public synchronized void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        Group g = group(param == null ? null : param.groupId, true, callback);
        if (g == null) {
            return;
        }
        TIMGroupMemberInfo m = g.members.get(param.identifier);
        if (m == null || !(param.identifier.equals(self()) || g.canManage(self()))) {
            callback.onError(ERR_NO_PERMISSION, "not allowed to change this member");
            return;
        }
        callback.onSuccess();
    }

    /** The join requests of the private groups the signed-in user manages, from the given position. */
    public synchronized void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> callback) {
        if (self() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> all = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.canManage(self())) {
                for (String user : g.pendencies) {
                    all.add(g.id + "/" + user);
                }
            }
        }
        // The param's timestamp is taken here as a position in the flattened list, whereas the SDK
        // treats it as a time to page from; with 25 requests and 20 per page, a timestamp of 0
        // gives entries 0 to 19 and a next value of 20.
        int from = (int) Math.max(0, param == null ? 0 : param.getTimestamp());
        int to = (int) Math.min(all.size(), from + (param == null ? 20 : Math.max(1, param.getNumPerPage())));
        List<String> page = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
        callback.onSuccess(new TIMGroupPendencyListGetSucc(page, to < all.size() ? to : 0));
    }

    /** Marks the join requests up to seq as read. */
    public synchronized void reportGroupPendency(long seq, TIMCallBack callback) {
        // The seq is ignored in this stub and no request is marked or removed, so later calls to
        // getGroupPendencyList still list every request.
        if (self() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess();
    }
}
