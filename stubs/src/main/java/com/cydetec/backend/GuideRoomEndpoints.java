/*
 * Part of the stand-in for the company backend (see BackendServer): the VR guide room (带看房间,
 * com.cydetec.guideroom). The two create services open a room and give its id (guideId, the
 * daikanId of the room's other calls): the second-hand house service (SecHouseApi,
 * house/ershoufang/daikan/create, for a houseCode and/or resblockId) and the customer service
 * (PassengerOriginApi, customer/bookshow/vrShowing, a JSON param with the same fields). They answer
 * in BaseResultDataInfo (errno, error, data). The showing service (GuideRoomApi, answers
 * errno/errmsg/data) gives the room's SOP panels (daikan/room/sop/{resblock, house, frame,
 * invitation, question}: the panel the backend holds in "guideroom.sop", titled for the room's
 * community or house), the comment form's questions by type ("guideroom.comment") and keeps the
 * comment answers and feedback answers sent for a room. A call for an unknown daikanId answers
 * errno 404.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GuideRoomEndpoints {

    static final String ROOMS = "guideroom.rooms";
    static final String SOP = "guideroom.sop";
    static final String COMMENT = "guideroom.comment";

    private GuideRoomEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        hold();
        routes.get("house/ershoufang/daikan/create", call -> create(call.param("houseCode"), call.param("resblockId"),
                        call.param("agentUcid"), call.param("channel", "ershoufang")))
                .post("customer/bookshow/vrShowing", GuideRoomEndpoints::createForCustomer)
                .get("daikan/room/sop/*", GuideRoomEndpoints::sopPanel)
                .get("daikan/room/comment/v2/questions", GuideRoomEndpoints::commentQuestions)
                .post("daikan/room/comment/answers", call -> keep(call, "answers"))
                .post("daikan/room/feedback/answer", call -> keep(call, "feedback"));
    }

    /** The SOP panels and comment forms a fresh backend holds. */
    private static void hold() {
        Map<String, Object> sop = Store.table(SOP);
        sop.putIfAbsent("resblock", "小区指南");
        sop.putIfAbsent("house", "室内实拍");
        sop.putIfAbsent("frame", "户型解读");
        sop.putIfAbsent("invitation", "邀约话术");
        sop.putIfAbsent("question", "常见问答");
        Map<String, Object> comment = Store.table(COMMENT);
        comment.putIfAbsent("agent", "本次带看体验如何？");
        comment.putIfAbsent("customer", "经纪人的讲解是否清楚？");
    }

    private static Object create(String houseCode, String resblockId, String agentUcid, String channel) {
        if (empty(houseCode) && empty(resblockId)) {
            return Replies.error(400, "houseCode or resblockId is missing");
        }
        String guideId = "D" + Store.increment("guideroom.counter", "guideId");
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("guideId", guideId);
        room.put("houseCode", houseCode);
        room.put("resblockId", resblockId);
        room.put("agentUcid", agentUcid);
        room.put("channel", channel);
        room.put("answers", new ArrayList<Map<String, String>>());
        room.put("feedback", new ArrayList<Map<String, String>>());
        Store.put(ROOMS, guideId, room);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("guideId", guideId);
        return Replies.ok(data);
    }

    private static Object createForCustomer(Call call) {
        JsonObject param;
        try {
            JsonElement json = JsonParser.parseString(call.param("param", "{}"));
            param = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return Replies.error(400, "param is not JSON");
        }
        return create(text(param, "houseCode"), text(param, "resblockId"), text(param, "agentUcid"), "bookshow");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> room(String daikanId) {
        return daikanId == null ? null : (Map<String, Object>) Store.get(ROOMS, daikanId);
    }

    private static Object sopPanel(Call call) {
        String daikanId = call.param("daikanId");
        Map<String, Object> room = room(daikanId);
        if (room == null) {
            return showing(404, "unknown daikanId " + daikanId, null);
        }
        String kind = call.path().substring(call.path().lastIndexOf('/') + 1);
        Object title = Store.get(SOP, kind);
        if (title == null) {
            return showing(404, "no sop panel " + kind, null);
        }
        // The community panel is about the room's community, the others about its house.
        Object subject = "resblock".equals(kind) || room.get("houseCode") == null ? room.get("resblockId") : room.get("houseCode");
        Map<String, Object> panel = new LinkedHashMap<>();
        panel.put("title", subject == null ? title : title + " · " + subject);
        return showing(0, "", panel);
    }

    private static Object commentQuestions(Call call) {
        Object title = Store.get(COMMENT, call.param("type", ""));
        if (title == null) {
            return showing(404, "no comment form " + call.param("type"), null);
        }
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("title", title);
        return showing(0, "", form);
    }

    @SuppressWarnings("unchecked")
    private static Object keep(Call call, String list) {
        String daikanId = call.param("daikanId");
        Map<String, Object> room = room(daikanId);
        if (room == null) {
            return showing(404, "unknown daikanId " + daikanId, null);
        }
        Map<String, String> kept = new LinkedHashMap<>(call.params());
        kept.remove("daikanId");
        ((List<Map<String, String>>) room.get(list)).add(kept);
        return showing(0, "", null);
    }

    /** The showing service's envelope: errno, errmsg and data. */
    private static Map<String, Object> showing(int errno, String errmsg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errno", errno);
        reply.put("errmsg", errmsg);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
