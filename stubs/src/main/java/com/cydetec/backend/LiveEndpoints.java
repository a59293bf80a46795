/*
 * Part of the stand-in for the company backend (see BackendServer): the endpoints of the live
 * modules.
 * - The live room's social and moderation calls (com.ke.decorate.live BizLiveApi): following an
 *   anchor (who follows whom, the room's anchor is the entity last followed from that room), the
 *   viewer's interaction state in a room, muting and removing users, and a user's state in a room.
 * - The on-demand questions of a live room (com.ke.common.live CommonLiveVodApi): a viewer asks (a
 *   question, or an entity to be shown), the anchor takes a question and ends it, and the anchor's
 *   and the viewers' lists of a room.
 * - The whiteboard of a room (com.android.ke.paint WriteBoardApi): how to join the room's board (the
 *   Tencent IM channel: the board's group, which the IM group stand-in then holds with the viewer in
 *   it, and a signature for the viewer), the board's state (its
 *   commands, in the table "writeboard.commands" by room id, as maps with cmdId, cmdType, content,
 *   userId and timeStamp) and those commands for replay, page by page, with their offset from the
 *   first.
 * - The live SDK controllers (com.ke.live.controller): a room's quality-check settings (table
 *   "live.quality.params" by liveId, else the default checks), the room's gifts (the catalogue in
 *   table "live.gifts" by giftId, as maps with giftId, giftName, giftImgUrl and missionDesc; a sent
 *   gift is counted in "live.gifts.sent" by room and gift) and a user's permissions in a room (the
 *   room's anchor, see following, may push, draw and moderate; others watch, comment and send gifts),
 *   also asked the older way, for the viewer and a source (a room) of a source type,
 *   and a viewer's feedback on a room (counted in "live.feedback" by room; the answer says which report it was).
 * - The VR live house (com.ke.live.presenter VRGuideLiveApi): a project's top navigation (its tabs in
 *   table "livehouse.nav" by projectId, or pId), the components a request names (each answered
 *   with its type and the content of table "livehouse.components" by projectId/componentType),
 *   the house types (table "livehouse.frames" by projectId) and the surroundings of a place (table
 *   "livehouse.around" by name_type).
 * - The VR guide room's worker side (com.ke.live.vrguide VRGuideWorkApi): the room's tool bar (main
 *   control, invite a consultant, customer authorization, switch house; the main-control button is
 *   selected for the user who holds the room's main control, in table "vrguide.mainctl" by roomId)
 *   and taking (controlAction 1) or releasing (0) the main control. The rooms (table "vrguide.rooms" by
 *   roomId: project, users, the pending microphone invitation, the authorization orders) are made on
 *   first use; init without a roomId opens a new one. A signalling token (derived from room and user)
 *   puts the viewer in the room; the room's users show their profile (table "vrguide.profiles" by
 *   userId: nickName, icon, orgName, role, roleName), are online and have userPermission 1 when they
 *   hold the main control. An agent invitation opens a room for the request (requestId) with the
 *   project's agent (table "vrguide.project.agent" by projectId); the agent asks the customer's
 *   authorization (an order the customer answers); a consultant is the first user of the room whose
 *   role is "consultant". Switching the house sets the room's project (its name in "vrguide.projects")
 *   unless another user holds the main control; the house list page is a setting ("vrguide.newh.page",
 *   key "url") given the room; a house estate is its project's name and its first house type's
 *   introduction ("livehouse.frames"). The chat history ("vrguide.imlog" by roomId) and the quick
 *   phrases ("vrguide.commonwords" by userId) are what the tables hold; dialog answers are kept in
 *   "vrguide.dialog.actions" by actionId.
 * The viewer is the user of the Cydetec-Ucid header (a userId parameter where the call names one).
 */
package com.cydetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMGroupManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveEndpoints {
    static final String FOLLOWERS = "live.followers";
    static final String ROOM_ANCHOR = "live.room.anchor";
    static final String USER_STATE = "live.room.user.state";
    static final String VOD = "live.vod";
    static final String VOD_ID = "live.vod.id";
    public static final String BOARD_COMMANDS = "writeboard.commands";

    /** VodStatus of com.ke.common.live. */
    static final int UNANSWERED = 0;
    static final int ANSWERING = 1;
    static final int ANSWERED = 2;

    private LiveEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.get("sdk/universal/interaction/init", LiveEndpoints::interactionInit)
                .post("sdk/live/relation/follow", call -> follow(call, true))
                .post("sdk/live/relation/unFollow", call -> follow(call, false))
                .post("im/forbidUsers", call -> setUserState(call, "forbid", "forbid"))
                .post("live/kickUsers", call -> setUserState(call, "kicked", null))
                .get("room/user/state", LiveEndpoints::userState)
                .post("liveApi/interact/vod/entity/require", LiveEndpoints::requireEntity)
                .post("liveApi/interact/vod/require", LiveEndpoints::requireQuestion)
                .post("liveApi/interact/vod/accept", call -> moveQuestion(call, UNANSWERED, ANSWERING))
                .post("liveApi/interact/vod/end", call -> moveQuestion(call, ANSWERING, ANSWERED))
                .get("liveApi/interact/vod/anchor/processList", call -> vodList(call, true))
                .get("liveApi/interact/vod/customer/processList", call -> vodList(call, false))
                .get("writeBoard/init", LiveEndpoints::writeBoardInit)
                .get("writeBoard/state", LiveEndpoints::writeBoardState)
                .get("writeBoard/replay", LiveEndpoints::writeBoardReplay)
                .get("sdk/live/quality/params", LiveEndpoints::qualityParams)
                .get("sdk/live/gift/list", LiveEndpoints::giftList)
                .post("sdk/live/gift/send", LiveEndpoints::sendGift)
                .get("sdk/live/user/permission", LiveEndpoints::userPermission)
                .get("sdk/live/permission", LiveEndpoints::sourcePermission)
                .post("sdk/live/feedback", LiveEndpoints::feedback)
                .get("house/guide/navList", LiveEndpoints::navList)
                .post("house/guide/component", LiveEndpoints::components)
                .get("house/guide/frame", LiveEndpoints::frames)
                .post("house/guide/teleprompter", LiveEndpoints::around)
                .post("house/guide/around/list", LiveEndpoints::around)
                .get("api/guide/toolbar", LiveEndpoints::guideToolbar)
                .post("api/guide/mainCtl", LiveEndpoints::guideMainControl)
                .get("api/guide/token", LiveEndpoints::guideToken)
                .get("api/guide/userToken", call -> Replies.ok(token(null, viewer(call))))
                .get("api/guide/init", LiveEndpoints::guideInit)
                .get("api/guide/getRoomUsers", LiveEndpoints::guideRoomUsers)
                .post("api/im/log", call -> Replies.ok(listOf(GUIDE_IM_LOG, text(body(call), "roomId"))))
                .get("api/im/commonWords", call -> Replies.ok(listOf(GUIDE_COMMON_WORDS, viewer(call))))
                .get("api/guide/microphone/invite", LiveEndpoints::guideMicInvite)
                .get("api/guide/microphone/result", LiveEndpoints::guideMicResult)
                .post("api/guide/getAgent", LiveEndpoints::guideInviteAgent)
                .post("api/guide/getConsultant", LiveEndpoints::guideConsultant)
                .post("api/guide/agentAuthorize", LiveEndpoints::guideAgentAuthorize)
                .post("api/guide/customerAuthorization", LiveEndpoints::guideCustomerAuthorization)
                .post("api/sales/actionCallback", LiveEndpoints::guideDialogAction)
                .get("api/guide/getNewhUrl", LiveEndpoints::guideHouseListUrl)
                .post("api/guide/changeNewh", LiveEndpoints::guideSwitchHouse)
                .get("api/sales/houseEstate", LiveEndpoints::guideHouseEstate);
    }

    private static String viewer(Call call) {
        String ucid = call.header("Cydetec-Ucid");
        return ucid == null || ucid.isEmpty() ? "guest" : ucid;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject body(Call call) {
        JsonElement json = call.json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    @SuppressWarnings("unchecked")
    private static Set<String> followers(String entityId) {
        return (Set<String>) Store.table(FOLLOWERS).computeIfAbsent(entityId, k -> ConcurrentHashMap.newKeySet());
    }

    static Object interactionInit(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        String anchorId = Store.get(ROOM_ANCHOR, roomId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        data.put("anchorId", anchorId);
        Set<String> followers = anchorId == null ? null : followers(anchorId);
        data.put("isFollow", followers != null && followers.contains(viewer(call)) ? 1 : 0);
        data.put("followCount", followers == null ? 0 : followers.size());
        return Replies.ok(data);
    }

    static Object follow(Call call, boolean follow) {
        JsonObject body = body(call);
        String entityId = text(body, "entityId");
        if (entityId == null || entityId.isEmpty()) {
            return Replies.error(400, "entityId is required");
        }
        String roomId = text(body, "roomId");
        if (roomId != null && !roomId.isEmpty()) {
            Store.put(ROOM_ANCHOR, roomId, entityId);
        }
        Set<String> followers = followers(entityId);
        if (follow) {
            followers.add(viewer(call));
        } else {
            followers.remove(viewer(call));
        }
        return Replies.ok(followers.size());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> stateOf(String roomId, String userId) {
        return (Map<String, Object>) Store.table(USER_STATE).computeIfAbsent(roomId + "/" + userId, k -> {
            Map<String, Object> state = new ConcurrentHashMap<>();
            state.put("roomId", roomId);
            state.put("userId", userId);
            state.put("forbid", 0);
            state.put("kicked", 0);
            return state;
        });
    }

    /** Sets field of every listed user of the room to the body's valueField (1 when none). */
    static Object setUserState(Call call, String field, String valueField) {
        JsonObject body = body(call);
        String roomId = text(body, "roomId");
        JsonElement users = body.get("userIds");
        if (roomId == null || users == null || !users.isJsonArray()) {
            return Replies.error(400, "roomId and userIds are required");
        }
        int value = valueField == null || body.get(valueField) == null ? 1 : body.get(valueField).getAsInt();
        JsonArray ids = users.getAsJsonArray();
        for (JsonElement id : ids) {
            stateOf(roomId, id.getAsString()).put(field, value);
        }
        return Replies.ok(ids.size());
    }

    static Object userState(Call call) {
        String roomId = call.param("roomId");
        String userId = call.param("userId");
        if (roomId == null || userId == null) {
            return Replies.error(400, "roomId and userId are required");
        }
        return Replies.ok(new LinkedHashMap<>(stateOf(roomId, userId)));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> questions(String roomId) {
        return (List<Map<String, Object>>) Store.table(VOD).computeIfAbsent(roomId, k -> new ArrayList<Map<String, Object>>());
    }

    private static Map<String, Object> ask(Call call, String roomId, String content, int bindType, String entityId) {
        List<Map<String, Object>> list = questions(roomId);
        synchronized (list) {
            for (Map<String, Object> q : list) {
                if (entityId != null ? entityId.equals(q.get("entityId")) : content.equals(q.get("questionContent"))) {
                    if ((int) q.get("status") == UNANSWERED) {
                        ((Set<String>) q.get("askers")).add(viewer(call));
                        return q;
                    }
                }
            }
            Map<String, Object> q = new ConcurrentHashMap<>();
            q.put("questionId", Store.increment(VOD_ID, "next"));
            q.put("status", UNANSWERED);
            q.put("userId", viewer(call));
            q.put("questionContent", content);
            q.put("bindType", bindType);
            if (entityId != null) {
                q.put("entityId", entityId);
            }
            Set<String> askers = ConcurrentHashMap.newKeySet();
            askers.add(viewer(call));
            q.put("askers", askers);
            list.add(q);
            return q;
        }
    }

    private static Map<String, Object> answer(Map<String, Object> q) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("questionId", q.get("questionId"));
        data.put("status", q.get("status"));
        return data;
    }

    static Object requireEntity(Call call) {
        String roomId = call.param("roomId");
        String id = call.param("id");
        if (roomId == null || id == null || id.isEmpty()) {
            return Replies.error(400, "roomId and id are required");
        }
        int bindType = call.intParam("bindType", 0);
        return Replies.ok(answer(ask(call, roomId, "entity " + bindType + "/" + id, bindType, id)));
    }

    static Object requireQuestion(Call call) {
        String roomId = call.param("roomId");
        String questionId = call.param("questionId");
        if (roomId == null || questionId == null) {
            return Replies.error(400, "roomId and questionId are required");
        }
        Map<String, Object> known = find(roomId, questionId);
        if (known != null) {
            ((Set<String>) known.get("askers")).add(viewer(call));
            return Replies.ok(answer(known));
        }
        return Replies.ok(answer(ask(call, roomId, "question " + questionId, 0, null)));
    }

    private static Map<String, Object> find(String roomId, String questionId) {
        List<Map<String, Object>> list = questions(roomId);
        synchronized (list) {
            for (Map<String, Object> q : list) {
                if (String.valueOf(q.get("questionId")).equals(questionId)) {
                    return q;
                }
            }
        }
        return null;
    }

    static Object moveQuestion(Call call, int from, int to) {
        Map<String, Object> q = find(call.param("roomId", ""), call.param("questionId", ""));
        if (q == null) {
            return Replies.error(404, "no such question");
        }
        synchronized (q) {
            if ((int) q.get("status") != from) {
                return Replies.error(409, "question is not in that state");
            }
            q.put("status", to);
        }
        return Replies.ok(answer(q));
    }

    static Object vodList(Call call, boolean anchor) {
        String roomId = call.param("roomId");
        if (roomId == null) {
            return Replies.error(400, "roomId is required");
        }
        String me = viewer(call);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> list = questions(roomId);
        synchronized (list) {
            for (Map<String, Object> q : list) {
                Set<String> askers = (Set<String>) q.get("askers");
                if (!anchor && !askers.contains(me)) {
                    continue;
                }
                Map<String, Object> entry = new LinkedHashMap<>(q);
                entry.remove("askers");
                entry.put("requireCount", askers.size());
                entry.put("isRequired", askers.contains(me));
                out.add(entry);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", out);
        return Replies.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> boardCommands(String roomId) {
        Object list = Store.get(BOARD_COMMANDS, roomId);
        return list == null ? new ArrayList<>() : new ArrayList<>((List<Map<String, Object>>) list);
    }

    static Object writeBoardInit(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        String groupId = "wb_" + roomId;
        String viewer = viewer(call);
        TIMGroupManager.getInstance().addServerGroupMember(groupId, viewer);
        Map<String, Object> tencent = new LinkedHashMap<>();
        tencent.put("groupId", groupId);
        // The userSig is only the hexadecimal String.hashCode of "roomId/viewer", not the UserSig
        // that Tencent IM checks at login, which is a signature made with the app's secret key.
        tencent.put("userSig", Integer.toHexString((roomId + "/" + viewer).hashCode()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("channelType", "tencent");
        data.put("tencent", tencent);
        return Replies.ok(data);
    }

    static Object writeBoardState(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        List<Map<String, Object>> commands = boardCommands(roomId);
        long msgTs = 0;
        for (Map<String, Object> c : commands) {
            msgTs = Math.max(msgTs, ((Number) c.getOrDefault("timeStamp", 0)).longValue());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", commands.size());
        data.put("msgTs", msgTs);
        data.put("cmdList", commands);
        if (call.intParam("needRecent", 0) == 1) {
            Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
            for (Map<String, Object> c : commands) {
                latest.put(String.valueOf(c.get("cmdId")), c);
            }
            data.put("recentCmdList", new ArrayList<>(latest.values()));
        }
        return Replies.ok(data);
    }

    static Object writeBoardReplay(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        List<Map<String, Object>> commands = boardCommands(roomId);
        long start = commands.isEmpty() ? 0 : ((Number) commands.get(0).getOrDefault("timeStamp", 0)).longValue();
        List<Map<String, Object>> page = new ArrayList<>();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < Math.min(commands.size(), from + pageSize); i++) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("offsetTimeStamp", ((Number) commands.get(i).getOrDefault("timeStamp", 0)).longValue() - start);
            entry.put("cmd", commands.get(i));
            page.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasNextPage", from + pageSize < commands.size() ? 1 : 0);
        data.put("replayList", page);
        return Replies.ok(data);
    }

    static final String QUALITY_PARAMS = "live.quality.params";
    public static final String GIFTS = "live.gifts";
    static final String GIFTS_SENT = "live.gifts.sent";

    static Object qualityParams(Call call) {
        String liveId = call.param("liveId");
        if (liveId == null || liveId.isEmpty()) {
            return Replies.error(400, "liveId is required");
        }
        Object stored = Store.get(QUALITY_PARAMS, liveId);
        if (stored != null) {
            return Replies.ok(stored);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("deviceEnable", 1);
        data.put("deviceResult", 0);
        data.put("netEnable", 1);
        data.put("netThreshold", 60);
        data.put("netGoodRate", 0.6f);
        data.put("netMaxWaitTime", 10000L);
        return Replies.ok(data);
    }

    static Object giftList(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        List<Object> gifts = new ArrayList<>(Store.table(GIFTS).values());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", gifts.size());
        data.put("list", gifts);
        return Replies.ok(data);
    }

    static Object sendGift(Call call) {
        String roomId = call.param("roomId");
        String giftId = call.param("giftId");
        if (roomId == null || roomId.isEmpty() || giftId == null) {
            return Replies.error(400, "roomId and giftId are required");
        }
        if (Store.get(GIFTS, giftId) == null) {
            return Replies.error(404, "no such gift");
        }
        if (call.param("userId", "").equals(Store.get(ROOM_ANCHOR, roomId))) {
            return Replies.error(403, "the anchor cannot send gifts in the own room");
        }
        return Replies.ok(Store.increment(GIFTS_SENT, roomId + "/" + giftId));
    }

    static final String FEEDBACK = "live.feedback";

    static Object feedback(Call call) {
        JsonObject body = body(call);
        String roomId = text(body, "roomId");
        String content = text(body, "content");
        if (roomId == null || roomId.isEmpty() || content == null || content.isEmpty()) {
            return Replies.error(400, "roomId and content are required");
        }
        long n = Store.increment(FEEDBACK, roomId);
        return Replies.ok("feedback " + n + " of room " + roomId + " taken");
    }

    static Object userPermission(Call call) {
        String roomId = call.param("roomId");
        String userId = call.param("userId");
        if (roomId == null || roomId.isEmpty() || userId == null || userId.isEmpty()) {
            return Replies.error(400, "userId and roomId are required");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", userId);
        data.put("roomId", roomId);
        data.putAll(permission(userId, roomId));
        return Replies.ok(data);
    }

    /** The user's role in the room and the permissions it grants. */
    private static Map<String, Object> permission(String userId, String roomId) {
        boolean anchor = userId.equals(Store.get(ROOM_ANCHOR, roomId));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("role", anchor ? "anchor" : "audience");
        data.put("permissions", anchor
                ? java.util.Arrays.asList("push", "board", "forbid", "kick")
                : java.util.Arrays.asList("watch", "comment", "gift"));
        return data;
    }

    /** The older check (com.ke.live.permission): the viewer's permissions for a source (a room) of a source type. */
    static Object sourcePermission(Call call) {
        String source = call.param("source");
        String sourceType = call.param("sourceType");
        if (source == null || source.isEmpty() || sourceType == null || sourceType.isEmpty()) {
            return Replies.error(400, "source and sourceType are required");
        }
        return Replies.ok(permission(viewer(call), source));
    }

    public static final String HOUSE_NAV = "livehouse.nav";
    public static final String HOUSE_COMPONENTS = "livehouse.components";
    public static final String HOUSE_FRAMES = "livehouse.frames";
    public static final String HOUSE_AROUND = "livehouse.around";

    private static String project(String projectId, String pId) {
        return projectId != null && !projectId.isEmpty() ? projectId : pId;
    }

    static Object navList(Call call) {
        String project = project(call.param("projectId"), call.param("pId"));
        if (project == null || project.isEmpty()) {
            return Replies.error(400, "projectId or pId is required");
        }
        Object tabs = Store.get(HOUSE_NAV, project);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("navList", tabs == null ? new ArrayList<>() : tabs);
        data.put("jumpMap", new ArrayList<>());
        data.put("pid", call.param("pId"));
        data.put("projectId", call.param("projectId"));
        data.put("housedelCode", call.param("housedelCode"));
        return Replies.ok(data);
    }

    static Object components(Call call) {
        JsonObject body = body(call);
        JsonObject biz = body.has("bizParams") && body.get("bizParams").isJsonObject() ? body.getAsJsonObject("bizParams") : new JsonObject();
        String project = project(text(biz, "projectId"), text(biz, "pId"));
        if (project == null || project.isEmpty()) {
            return Replies.error(400, "bizParams.projectId or pId is required");
        }
        List<Object> out = new ArrayList<>();
        JsonElement types = body.get("componentTypes");
        if (types != null && types.isJsonArray()) {
            for (JsonElement e : types.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                String componentType = text(t, "componentType");
                Map<String, Object> component = new LinkedHashMap<>();
                component.put("componentType", componentType == null ? null : Integer.valueOf(componentType));
                component.put("subHouseBizType", text(t, "subHouseBizType") == null ? null : Integer.valueOf(text(t, "subHouseBizType")));
                component.put("frameId", text(biz, "frameId"));
                component.put("content", Store.get(HOUSE_COMPONENTS, project + "/" + componentType));
                out.add(component);
            }
        }
        return Replies.ok(out);
    }

    static Object frames(Call call) {
        String project = project(call.param("projectId"), call.param("pId"));
        if (project == null || project.isEmpty()) {
            return Replies.error(400, "projectId or pId is required");
        }
        Object frames = Store.get(HOUSE_FRAMES, project);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("frameList", frames == null ? new ArrayList<>() : frames);
        return Replies.ok(data);
    }

    static Object around(Call call) {
        JsonObject body = body(call);
        String name = text(body, "name");
        if (name == null || name.isEmpty()) {
            return Replies.error(400, "name is required");
        }
        Object data = Store.get(HOUSE_AROUND, name + "_" + text(body, "type"));
        return Replies.ok(data == null ? new LinkedHashMap<>() : data);
    }

    public static final String GUIDE_MAIN_CONTROL = "vrguide.mainctl";
    /** Button types of the VR guide tool bar: main control, invite a consultant, customer authorization, switch house. */
    static final int[] GUIDE_BUTTONS = {2, 3, 7, 8};

    static Object guideToolbar(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        boolean holdsControl = viewer(call).equals(Store.get(GUIDE_MAIN_CONTROL, roomId));
        List<Object> buttons = new ArrayList<>();
        for (int type : GUIDE_BUTTONS) {
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("buttonType", type);
            button.put("enabled", true);
            button.put("selected", type == 2 && holdsControl);
            buttons.add(button);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("buttonList", buttons);
        return Replies.ok(data);
    }

    static Object guideMainControl(Call call) {
        JsonObject body = body(call);
        String roomId = text(body, "roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        String holder = Store.get(GUIDE_MAIN_CONTROL, roomId);
        if ("1".equals(text(body, "controlAction"))) {
            if (holder != null && !holder.equals(viewer(call))) {
                return Replies.error(409, "the main control is held by another user");
            }
            Store.put(GUIDE_MAIN_CONTROL, roomId, viewer(call));
        } else if (viewer(call).equals(holder)) {
            Store.table(GUIDE_MAIN_CONTROL).remove(roomId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        data.put("operatorId", Store.get(GUIDE_MAIN_CONTROL, roomId));
        return Replies.ok(data);
    }

    public static final String GUIDE_ROOMS = "vrguide.rooms";
    public static final String GUIDE_PROFILES = "vrguide.profiles";
    public static final String GUIDE_PROJECT_AGENT = "vrguide.project.agent";
    public static final String GUIDE_PROJECTS = "vrguide.projects";
    public static final String GUIDE_NEWH_PAGE = "vrguide.newh.page";
    public static final String GUIDE_IM_LOG = "vrguide.imlog";
    public static final String GUIDE_COMMON_WORDS = "vrguide.commonwords";
    public static final String GUIDE_DIALOG_ACTIONS = "vrguide.dialog.actions";
    static final String GUIDE_IDS = "vrguide.ids";
    static final String GUIDE_AGENT_REQUESTS = "vrguide.agent.requests";

    @SuppressWarnings("unchecked")
    private static Map<String, Object> room(String roomId) {
        return (Map<String, Object>) Store.table(GUIDE_ROOMS).computeIfAbsent(roomId, k -> {
            Map<String, Object> room = new ConcurrentHashMap<>();
            room.put("roomId", roomId);
            room.put("users", java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<String>()));
            room.put("orders", new ConcurrentHashMap<String, Integer>());
            return room;
        });
    }

    @SuppressWarnings("unchecked")
    private static Set<String> users(Map<String, Object> room) {
        return (Set<String>) room.get("users");
    }

    /** Puts value under name, or takes name out when value is null (the room's maps take no nulls). */
    private static void set(Map<String, Object> map, String name, Object value) {
        if (value == null) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }

    private static Object badRoom() {
        return Replies.error(400, "roomId is required");
    }

    private static Map<String, Object> token(String roomId, String userId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        data.put("userId", userId);
        data.put("token", Integer.toHexString((roomId + "/" + userId).hashCode()));
        return data;
    }

    private static Map<String, Object> listOf(String table, String key) {
        Object list = key == null ? null : Store.get(table, key);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list == null ? new ArrayList<>() : list);
        return data;
    }

    static Object guideToken(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        users(room(roomId)).add(viewer(call));
        return Replies.ok(token(roomId, viewer(call)));
    }

    static Object guideInit(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            roomId = String.valueOf(100000 + Store.increment(GUIDE_IDS, "room"));
        }
        Map<String, Object> room = room(roomId);
        set(room, "projectId", call.param("projectId"));
        set(room, "pId", call.param("pId"));
        users(room).add(viewer(call));
        Map<String, Object> data = new LinkedHashMap<>(room);
        data.remove("orders");
        data.put("users", new ArrayList<>(users(room)));
        data.put("selectTab", call.param("selectTab"));
        data.put("houseBizType", call.intParam("houseBizType", 0));
        data.put("operatorId", Store.get(GUIDE_MAIN_CONTROL, roomId));
        return Replies.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> profile(String userId) {
        Map<String, Object> profile = Store.get(GUIDE_PROFILES, userId);
        return profile == null ? new LinkedHashMap<>() : profile;
    }

    static Object guideRoomUsers(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        String holder = Store.get(GUIDE_MAIN_CONTROL, roomId);
        List<Object> out = new ArrayList<>();
        Set<String> users = users(room(roomId));
        synchronized (users) {
            for (String userId : users) {
                Map<String, Object> user = new LinkedHashMap<>(profile(userId));
                user.put("userId", userId);
                user.put("onlineStatus", 1);
                user.put("userPermission", userId.equals(holder) ? 1 : 0);
                out.add(user);
            }
        }
        return Replies.ok(out);
    }

    static Object guideMicInvite(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        long inviteId = Store.increment(GUIDE_IDS, "invite");
        room(roomId).put("micInvite", inviteId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        data.put("inviteId", inviteId);
        return Replies.ok(data);
    }

    static Object guideMicResult(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        Object inviteId = room(roomId).remove("micInvite");
        if (inviteId == null) {
            return Replies.error(409, "no microphone invitation is pending in the room");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        data.put("inviteId", inviteId);
        data.put("inviteResult", call.intParam("inviteResult", 0));
        return Replies.ok(data);
    }

    static Object guideInviteAgent(Call call) {
        JsonObject body = body(call);
        String projectId = text(body, "projectId");
        String agentId = projectId == null ? null : Store.get(GUIDE_PROJECT_AGENT, projectId);
        if (agentId == null) {
            return Replies.error(404, "no agent serves project " + projectId);
        }
        String requestId = text(body, "requestId");
        String roomId = (String) Store.table(GUIDE_AGENT_REQUESTS).computeIfAbsent(String.valueOf(requestId),
                k -> String.valueOf(100000 + Store.increment(GUIDE_IDS, "room")));
        Map<String, Object> room = room(roomId);
        room.put("projectId", projectId);
        set(room, "pId", text(body, "pId"));
        room.put("agentId", agentId);
        users(room).add(viewer(call));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agentId", agentId);
        data.put("roomId", roomId);
        return Replies.ok(data);
    }

    static Object guideConsultant(Call call) {
        String roomId = text(body(call), "roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Set<String> users = users(room(roomId));
        synchronized (users) {
            for (String userId : users) {
                if ("consultant".equals(profile(userId).get("role"))) {
                    data.put("consultantId", userId);
                    break;
                }
            }
        }
        return Replies.ok(data);
    }

    @SuppressWarnings("unchecked")
    static Object guideAgentAuthorize(Call call) {
        String roomId = text(body(call), "roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        Map<String, Object> room = room(roomId);
        if (room.get("agentId") == null) {
            return Replies.error(409, "no agent was invited to the room");
        }
        String orderId = "auth-" + Store.increment(GUIDE_IDS, "order");
        ((Map<String, Integer>) room.get("orders")).put(orderId, -1);
        return Replies.ok(orderId);
    }

    @SuppressWarnings("unchecked")
    static Object guideCustomerAuthorization(Call call) {
        JsonObject body = body(call);
        String roomId = text(body, "roomId");
        String orderId = text(body, "bizOrderId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        Map<String, Integer> orders = (Map<String, Integer>) room(roomId).get("orders");
        if (orderId == null || !orders.containsKey(orderId)) {
            return Replies.error(404, "no authorization order " + orderId + " in the room");
        }
        String answer = text(body, "authorization");
        orders.put(orderId, answer == null ? 0 : Integer.parseInt(answer));
        return Replies.ok(orderId);
    }

    static Object guideDialogAction(Call call) {
        JsonObject body = body(call);
        String actionId = text(body, "actionId");
        if (actionId == null || actionId.isEmpty()) {
            return Replies.error(400, "actionId is required");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("actionId", actionId);
        data.put("value", text(body, "value"));
        data.put("type", text(body, "type"));
        Store.put(GUIDE_DIALOG_ACTIONS, actionId, data);
        return Replies.ok(data);
    }

    private static Map<String, Object> houseResult(boolean done, String reason) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", done ? 1 : 0);
        data.put("reason", reason);
        return data;
    }

    static Object guideHouseListUrl(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        String page = Store.get(GUIDE_NEWH_PAGE, "url");
        if (page == null) {
            return Replies.ok(houseResult(false, "no house list page is set"));
        }
        Map<String, Object> data = houseResult(true, null);
        data.put("newhListPageUrl", page + (page.contains("?") ? "&" : "?") + "roomId=" + roomId);
        return Replies.ok(data);
    }

    static Object guideSwitchHouse(Call call) {
        JsonObject body = body(call);
        String roomId = text(body, "roomId");
        String projectId = text(body, "projectId");
        if (roomId == null || roomId.isEmpty()) {
            return badRoom();
        }
        String holder = Store.get(GUIDE_MAIN_CONTROL, roomId);
        if (holder != null && !holder.equals(viewer(call))) {
            return Replies.ok(houseResult(false, "the main control is held by another user"));
        }
        if (projectId == null || projectId.isEmpty()) {
            return Replies.ok(houseResult(false, "projectId is required"));
        }
        Map<String, Object> room = room(roomId);
        room.put("projectId", projectId);
        set(room, "pId", text(body, "pId"));
        set(Store.table(GUIDE_PROJECTS), projectId, text(body, "projectName"));
        Map<String, Object> data = houseResult(true, null);
        data.put("projectId", projectId);
        data.put("pId", text(body, "pId"));
        data.put("projectName", text(body, "projectName"));
        return Replies.ok(data);
    }

    @SuppressWarnings("unchecked")
    static Object guideHouseEstate(Call call) {
        String project = project(call.param("projectId"), call.param("pId"));
        String name = project == null ? null : Store.get(GUIDE_PROJECTS, project);
        if (name == null) {
            return Replies.error(404, "no house estate " + project);
        }
        List<Map<String, Object>> frames = Store.get(HOUSE_FRAMES, project);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("houseEstateName", name);
        data.put("mainHouseType", frames == null || frames.isEmpty() ? null : frames.get(0).get("introduction"));
        return Replies.ok(data);
    }
}
