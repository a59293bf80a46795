/*
 * Part of the stand-in for the company backend (see BackendServer): the live rooms' common requests
 * (com.ke.common.live CommonLiveApi).
 * - An anchor's try-live (certification) tasks: each task result posted for a room is kept (by task
 *   type), the list answers those tasks and the room's progress (0 not started, 1 live, 2 ended, from
 *   the status posts), and the first task type still failed.
 * - Feedback: kept per room; the answer says it was taken and names the sharing agent as the card.
 * - Popup shows, room events and user actions: counted / kept per room; popups answer their count.
 * - A room's stop notice: how long it has been live and how many events it had.
 * - Group buying: the first start of an activity opens a group of three; each viewer joins once.
 * - Coupons: each viewer gets a ticket once, a second claim is refused.
 * - Entity detail, channel list and macro room: what the Store holds for them (empty when nothing).
 * - A macro room's anchor group (the Store's anchors of the house, each with whether the viewer
 *   follows), following and unfollowing an anchor, and a user's housing demands page by page.
 * The viewer is the user of the Cydetec-Ucid header.
 */
package com.cydetec.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CommonLiveEndpoints {
    static final String TASKS = "commonlive.tryLive.tasks";
    static final String STATUS = "commonlive.tryLive.status";
    static final String STARTED_AT = "commonlive.tryLive.startedAt";
    static final String FEEDBACK = "commonlive.feedback";
    static final String POPUPS = "commonlive.popup.count";
    static final String EVENTS = "commonlive.room.events";
    static final String ACTIONS = "commonlive.room.userActions";
    static final String GROUPS = "commonlive.groupBuying";
    static final String COUPONS = "commonlive.coupons";
    /** Filled by whoever sets up a room: entities by room id, channel rooms by city, macro rooms by id. */
    public static final String ENTITIES = "commonlive.room.entities";
    public static final String CHANNEL = "commonlive.channel";
    public static final String MACRO_ROOMS = "commonlive.macroRooms";
    /** Anchor ucids by house id; housing demands (maps) by user cid. */
    public static final String HOUSE_ANCHORS = "commonlive.house.anchors";
    public static final String HOUSING_DEMANDS = "commonlive.housingDemands";
    static final String ANCHOR_FOLLOWERS = "commonlive.anchor.followers";
    static final int GROUP_SIZE = 3;

    private CommonLiveEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.get("liveApi/tryLive/taskList", CommonLiveEndpoints::taskList)
                .post("liveApi/tryLive/taskResult", CommonLiveEndpoints::taskResult)
                .post("liveApi/tryLive/status", CommonLiveEndpoints::tryLiveStatus)
                .post("liveApi/feedback/submit", CommonLiveEndpoints::feedback)
                .post("liveApi/popup/record", call -> Replies.ok(
                        Store.increment(POPUPS, call.param("roomId") + "/" + call.param("popupId"))))
                .get("liveApi/entity/detail", CommonLiveEndpoints::entityDetail)
                .get("liveApi/live/stopNotice", CommonLiveEndpoints::stopNotice)
                .get("liveApi/channel/list", CommonLiveEndpoints::channelList)
                .get("liveApi/macroRoom/detail", CommonLiveEndpoints::macroRoom)
                .post("liveApi/room/event", call -> Replies.ok(add(EVENTS, call.param("roomId"), call.param("event")) > 0))
                .post("liveApi/room/userAction", call -> Replies.ok(
                        add(ACTIONS, call.param("roomId"), call.param("actionType") + ":" + call.param("sharedAgentUcid", ""))))
                .post("liveApi/groupBuying/start", CommonLiveEndpoints::startGroup)
                .post("liveApi/groupBuying/join", CommonLiveEndpoints::joinGroup)
                .post("liveApi/coupons/receive", CommonLiveEndpoints::coupon)
                .get("liveApi/macroRoom/anchorList", CommonLiveEndpoints::anchorList)
                .post("liveApi/anchor/follow", CommonLiveEndpoints::followAnchor)
                .get("liveApi/user/housingDemandList", CommonLiveEndpoints::housingDemands);
    }

    private static String viewer(Call call) {
        String ucid = call.header("Cydetec-Ucid");
        return ucid == null || ucid.isEmpty() ? "guest" : ucid;
    }

    @SuppressWarnings("unchecked")
    private static <T> T of(String table, String key, java.util.function.Supplier<T> make) {
        return (T) Store.table(table).computeIfAbsent(key, k -> make.get());
    }

    private static int add(String table, String roomId, String value) {
        List<String> list = of(table, String.valueOf(roomId), () -> java.util.Collections.synchronizedList(new ArrayList<String>()));
        list.add(value);
        return list.size();
    }

    static Object taskResult(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        Map<Integer, Boolean> tasks = of(TASKS, roomId, () -> new ConcurrentHashMap<Integer, Boolean>());
        tasks.put(call.intParam("taskType", 0), Boolean.parseBoolean(call.param("success")));
        return Replies.ok(tasks.size());
    }

    static Object tryLiveStatus(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        boolean start = Boolean.parseBoolean(call.param("isStart"));
        Store.put(STATUS, roomId, start ? 1 : 2);
        if (start) {
            Store.put(STARTED_AT, roomId, System.currentTimeMillis());
        }
        return Replies.ok(start ? 1 : 2);
    }

    static Object taskList(Call call) {
        String roomId = call.param("roomId");
        Map<Integer, Boolean> tasks = roomId == null ? null : Store.get(TASKS, roomId);
        List<Map<String, Object>> list = new ArrayList<>();
        Integer failed = null;
        if (tasks != null) {
            for (Map.Entry<Integer, Boolean> task : new java.util.TreeMap<>(tasks).entrySet()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("taskType", task.getKey());
                t.put("success", task.getValue());
                list.add(t);
                if (!task.getValue() && failed == null) {
                    failed = task.getKey();
                }
            }
        }
        Integer status = roomId == null ? null : Store.get(STATUS, roomId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tryLiveTaskList", list);
        data.put("progressType", status == null ? 0 : status);
        data.put("taskType", failed);
        return Replies.ok(data);
    }

    static Object feedback(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        add(FEEDBACK, roomId, call.param("questionId") + ":" + call.param("optionKey", "") + ":" + call.param("inputText", ""));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", true);
        String agent = call.param("sharedAgentUcid");
        if (agent != null && !agent.isEmpty()) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("agentUcid", agent);
            data.put("agentCard", card);
        }
        return Replies.ok(data);
    }

    static Object entityDetail(Call call) {
        String roomId = call.param("roomId");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        Object entities = roomId == null ? null : Store.get(ENTITIES, roomId);
        data.put("entityList", entities == null ? new ArrayList<>() : entities);
        if (Boolean.parseBoolean(call.param("needProcessList"))) {
            List<String> events = roomId == null ? null : Store.get(EVENTS, roomId);
            data.put("processList", events == null ? new ArrayList<>() : new ArrayList<>(events));
        }
        return Replies.ok(data);
    }

    static Object stopNotice(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        Long startedAt = Store.get(STARTED_AT, roomId);
        List<String> events = Store.get(EVENTS, roomId);
        long minutes = startedAt == null ? 0 : (System.currentTimeMillis() - startedAt) / 60000;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roomId", roomId);
        data.put("notice", "Live for " + minutes + " min, " + (events == null ? 0 : events.size()) + " events");
        data.put("canStop", startedAt != null);
        return Replies.ok(data);
    }

    static Object channelList(Call call) {
        return Replies.ok(page(call, Store.get(CHANNEL, call.param("cityId", ""))));
    }

    /** The page of list (none: empty) the call asks for (pageNum from 1, pageSize, 10 by default), and whether more follow. */
    private static Map<String, Object> page(Call call, List<Object> list) {
        List<Object> all = list == null ? new ArrayList<>() : list;
        int size = Math.max(1, call.intParam("pageSize", 10));
        int page = Math.max(1, call.intParam("pageNum", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(all.subList(from, to)));
        data.put("hasMore", to < all.size());
        return data;
    }

    static Object macroRoom(Call call) {
        String id = call.param("macroRoomId");
        Object room = id == null ? null : Store.get(MACRO_ROOMS, id);
        if (room == null) {
            return Replies.error(404, "no macro room " + id);
        }
        return Replies.ok(room);
    }

    static Object startGroup(Call call) {
        String key = call.param("roomId") + "/" + call.param("mid");
        Set<String> group = of(GROUPS, key, ConcurrentHashMap::newKeySet);
        group.add(viewer(call));
        return Replies.ok(group.size());
    }

    static Object joinGroup(Call call) {
        String key = call.param("roomId") + "/" + call.param("mid");
        Set<String> group = Store.get(GROUPS, key);
        if (group == null) {
            return Replies.error(404, "group buying not started");
        }
        if (group.size() >= GROUP_SIZE && !group.contains(viewer(call))) {
            return Replies.error(409, "group is full");
        }
        group.add(viewer(call));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("success", true);
        data.put("joinedCount", group.size());
        data.put("groupSize", GROUP_SIZE);
        return Replies.ok(data);
    }

    static Object coupon(Call call) {
        String ticketId = call.param("ticketId");
        if (ticketId == null || ticketId.isEmpty()) {
            return Replies.error(400, "ticketId is required");
        }
        Set<String> holders = of(COUPONS, call.param("roomId") + "/" + ticketId, ConcurrentHashMap::newKeySet);
        if (!holders.add(viewer(call))) {
            return Replies.error(1, "coupon already received");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ticketId", ticketId);
        data.put("success", true);
        return Replies.ok(data);
    }

    private static Set<String> followersOf(String anchor) {
        return of(ANCHOR_FOLLOWERS, anchor, ConcurrentHashMap::newKeySet);
    }

    static Object anchorList(Call call) {
        List<String> anchors = Store.get(HOUSE_ANCHORS, call.param("houseId", ""));
        if (anchors == null) {
            return Replies.error(404, "no anchors for house " + call.param("houseId"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String anchor : anchors) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("anchorUcid", anchor);
            a.put("isFollow", followersOf(anchor).contains(viewer(call)) ? 1 : 0);
            list.add(a);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return Replies.ok(data);
    }

    static Object followAnchor(Call call) {
        String anchor = call.param("anchorUcid");
        if (anchor == null || anchor.isEmpty()) {
            return Replies.error(400, "anchorUcid is required");
        }
        Set<String> followers = followersOf(anchor);
        if (call.intParam("followAction", 1) == 1) {
            followers.add(viewer(call));
        } else {
            followers.remove(viewer(call));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("anchorUcid", anchor);
        data.put("isFollow", followers.contains(viewer(call)) ? 1 : 0);
        data.put("followCount", followers.size());
        return Replies.ok(data);
    }

    static Object housingDemands(Call call) {
        return Replies.ok(page(call, Store.get(HOUSING_DEMANDS, call.param("cid", ""))));
    }
}
