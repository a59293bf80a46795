/*
 * Part of the stand-in for the company backend (see BackendServer): the VR training room's control service
 * (com.ke.training.net.TrainingRoomApi, path prefix "vrcontrol" from com.ke.training.utils.EnvUtils).
 *
 * A session starts (vr/v2/start) with the houses it trains on and gets a train id; its SOP events are kept in
 * order (vr/v2/sop_event), and its end (vr/v2/end) gives an evaluation computed from them. The SOP panels
 * (sop/resblock, house, frame, invitation, question, introduce, around) and the POIs (sop/around/list) are
 * the content the backend holds, in the table "training.sop" (kind -> panel) and "training.poi"
 * (type -> list); the houses' frames and details are in "training.houses" (houseCode -> house). Every call
 * for an unknown train id answers errno 404.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrainingEndpoints {

    static final String SESSIONS = "training.sessions";
    static final String SOP = "training.sop";
    static final String POI = "training.poi";
    static final String HOUSES = "training.houses";
    private static final String PREFIX = "vrcontrol/vr/v2/";

    private TrainingEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        hold();
        routes.post(PREFIX + "start", TrainingEndpoints::start)
                .post(PREFIX + "end", TrainingEndpoints::end)
                .post(PREFIX + "sop_event", TrainingEndpoints::sopEvent)
                .post(PREFIX + "askPhone", TrainingEndpoints::askPhone)
                .get(PREFIX + "sop/around/list", TrainingEndpoints::aroundList)
                .get(PREFIX + "sop/*", TrainingEndpoints::sopPanel)
                .get(PREFIX + "plugin/frame", call -> house(call, "frame"))
                .get(PREFIX + "plugin/houseDetail", call -> house(call, "detail"));
    }

    /** The SOP content a fresh backend holds. */
    private static void hold() {
        Map<String, Object> sop = Store.table(SOP);
        sop.putIfAbsent("resblock", panel("小区介绍", "小区概况", "<hl>绿化率</hl>高，人车分流", "亮点", true));
        sop.putIfAbsent("house", panel("室内介绍", "客厅", "南北通透，<hl>采光</hl>好", null, true));
        sop.putIfAbsent("frame", panel("户型介绍", "户型结构", "三室两厅，动静分区", null, true));
        sop.putIfAbsent("invitation", panel("邀约话术", "邀约到店", "周末可以来现场看看", null, true));
        sop.putIfAbsent("question", panel("常见问题", "首付多少", "首付比例按<hl>政策</hl>执行", null, false));
        Map<String, Object> introduce = new LinkedHashMap<>();
        introduce.put("title", "开场白");
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("name", "客户");
        customer.put("desc", "首次看房");
        introduce.put("customer", customer);
        sop.putIfAbsent("introduce", introduce);
        Map<String, Object> around = new LinkedHashMap<>();
        around.put("resblockName", "示例小区");
        around.put("coordinate", coordinate(39.9, 116.4));
        List<Map<String, Object>> categories = new ArrayList<>();
        categories.add(entry("type", "traffic", "name", "交通"));
        categories.add(entry("type", "school", "name", "学校"));
        around.put("categories", categories);
        sop.putIfAbsent("around", around);
        List<Map<String, Object>> traffic = new ArrayList<>();
        traffic.add(poi("地铁站", 500, 39.901, 116.401));
        traffic.add(poi("公交站", 200, 39.899, 116.399));
        Store.table(POI).putIfAbsent("traffic", traffic);
        List<Map<String, Object>> school = new ArrayList<>();
        school.add(poi("小学", 800, 39.905, 116.405));
        Store.table(POI).putIfAbsent("school", school);
    }

    private static Object start(Call call) {
        JsonObject body = call.json() != null && call.json().isJsonObject() ? call.json().getAsJsonObject() : new JsonObject();
        String trainId = "T" + Store.increment("training.counter", "trainId");
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("trainId", trainId);
        session.put("ucid", text(body, "ucid"));
        session.put("cityCode", text(body, "cityCode"));
        List<String> houses = new ArrayList<>();
        if (body.has("entityIds") && body.get("entityIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("entityIds")) {
                houses.add(e.getAsString());
            }
        }
        session.put("entityIds", houses);
        session.put("events", new ArrayList<Map<String, Object>>());
        session.put("startedAt", System.currentTimeMillis());
        session.put("ended", false);
        Store.put(SESSIONS, trainId, session);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("trainId", trainId);
        return Replies.ok(config);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> session(String trainId) {
        return trainId == null ? null : (Map<String, Object>) Store.get(SESSIONS, trainId);
    }

    private static Object unknown(String trainId) {
        return Replies.error(404, "unknown trainId " + trainId);
    }

    @SuppressWarnings("unchecked")
    private static Object end(Call call) {
        String trainId = text(call.json(), "trainId");
        Map<String, Object> session = session(trainId);
        if (session == null) {
            return unknown(trainId);
        }
        session.put("ended", true);
        List<Map<String, Object>> events = (List<Map<String, Object>>) session.get("events");
        long seconds = (System.currentTimeMillis() - (Long) session.get("startedAt")) / 1000;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("trainId", trainId);
        result.put("eval", "完成 " + events.size() + " 个环节，用时 " + seconds + " 秒");
        return Replies.ok(result);
    }

    @SuppressWarnings("unchecked")
    private static Object sopEvent(Call call) {
        JsonElement json = call.json();
        String trainId = text(json, "trainId");
        Map<String, Object> session = session(trainId);
        if (session == null) {
            return unknown(trainId);
        }
        JsonObject event = json.getAsJsonObject().has("event") && json.getAsJsonObject().get("event").isJsonObject()
                ? json.getAsJsonObject().getAsJsonObject("event") : new JsonObject();
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("type", text(event, "type"));
        kept.put("stepId", text(event, "stepId"));
        ((List<Map<String, Object>>) session.get("events")).add(kept);
        return Replies.ok(null);
    }

    private static Object askPhone(Call call) {
        String trainId = text(call.json(), "trainId");
        if (session(trainId) == null) {
            return unknown(trainId);
        }
        // A training customer is played by the system: there is no real number to hand out.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", false);
        result.put("msg", "培训中的客户没有真实号码");
        return Replies.ok(result);
    }

    private static Object sopPanel(Call call) {
        String trainId = call.param("trainId");
        if (session(trainId) == null) {
            return unknown(trainId);
        }
        String kind = call.path().substring(call.path().lastIndexOf('/') + 1);
        Object panel = Store.get(SOP, kind);
        return panel == null ? Replies.error(404, "no sop panel " + kind) : Replies.ok(panel);
    }

    private static Object aroundList(Call call) {
        String trainId = call.param("trainId");
        if (session(trainId) == null) {
            return unknown(trainId);
        }
        String type = call.param("type");
        Object list = type == null ? null : Store.get(POI, type);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("type", type);
        info.put("list", list == null ? new ArrayList<>() : list);
        return Replies.ok(info);
    }

    @SuppressWarnings("unchecked")
    private static Object house(Call call, String what) {
        String trainId = call.param("trainId");
        Map<String, Object> session = session(trainId);
        if (session == null) {
            return unknown(trainId);
        }
        String houseCode = call.param("houseCode");
        if (!((List<String>) session.get("entityIds")).contains(houseCode)) {
            return Replies.error(404, "house " + houseCode + " is not in this training");
        }
        Map<String, Object> house = (Map<String, Object>) Store.get(HOUSES, houseCode);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("houseCode", houseCode);
        if ("frame".equals(what)) {
            data.put("frameUrl", house == null ? null : house.get("frameUrl"));
        } else {
            List<Map<String, Object>> items = new ArrayList<>();
            if (house != null) {
                for (Map.Entry<String, Object> e : house.entrySet()) {
                    if (!"frameUrl".equals(e.getKey())) {
                        items.add(entry("name", e.getKey(), "value", String.valueOf(e.getValue())));
                    }
                }
            }
            data.put("list", items);
        }
        return Replies.ok(data);
    }

    /**
     * A panel of one group with one line; a question-and-answer line's title is the question as plain text
     * (highlighted: false), every other line's title a highlighted text.
     */
    private static Map<String, Object> panel(String title, String itemTitle, String content, String tag, boolean highlighted) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("title", highlighted ? highLight(itemTitle) : itemTitle);
        line.put("content", highLight(content));
        line.put("tag", tag);
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(line);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("title", itemTitle);
        group.put("list", lines);
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group);
        Map<String, Object> panel = new LinkedHashMap<>();
        panel.put("title", title);
        panel.put("list", groups);
        return panel;
    }

    /**
     * A text whose parts in <hl>...</hl> are highlighted: {text, keywords: [{start, end}]} with the indexes of
     * the first and last character of each part in the text without the marks.
     */
    static Map<String, Object> highLight(String marked) {
        StringBuilder text = new StringBuilder();
        List<Map<String, Object>> keywords = new ArrayList<>();
        int i = 0;
        while (i < marked.length()) {
            int open = marked.indexOf("<hl>", i);
            int close = open < 0 ? -1 : marked.indexOf("</hl>", open);
            if (open < 0 || close < 0) {
                text.append(marked.substring(i));
                break;
            }
            text.append(marked, i, open);
            int start = text.length();
            text.append(marked, open + 4, close);
            if (text.length() > start) {
                keywords.add(entry("start", String.valueOf(start), "end", String.valueOf(text.length() - 1)));
            }
            i = close + 5;
        }
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("text", text.toString());
        h.put("keywords", keywords);
        return h;
    }

    private static Map<String, Object> poi(String name, int distance, double lat, double lng) {
        Map<String, Object> poi = new LinkedHashMap<>();
        poi.put("name", name);
        poi.put("distance", distance);
        poi.put("coordinate", coordinate(lat, lng));
        return poi;
    }

    private static Map<String, Object> coordinate(double lat, double lng) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("latitude", lat);
        c.put("longitude", lng);
        return c;
    }

    private static Map<String, Object> entry(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    private static String text(JsonElement json, String key) {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonElement e = json.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
