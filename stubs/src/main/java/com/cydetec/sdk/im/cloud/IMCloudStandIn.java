/*
 * Stand-in for the IM cloud (the IM HTTP API and the Mars long-link server), which can't be had. It keeps users,
 * conversations, messages, drafts and per-user settings in memory and answers the IM core's HTTP requests in place of
 * the network (it is the OkHttp interceptor of the IM API client: the path after the base URL names the call, the
 * form or query fields are its parameters, the "ucid" header says who asks) with JSON in the API's shape:
 * {"errno":0,"error":"","data":...}. Long-link tasks (command id and
 * body) are answered with the body they carry plus the server time, and a sent message is pushed to every member
 * whose link is open in this process.
 */
package com.cydetec.sdk.im.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IMCloudStandIn implements Interceptor {
    /** Command id of a message pushed down the long link (body: the message as JSON). */
    public static final int CMD_PUSH_MSG = 256;
    /** The path segment the IM API's calls hang under. */
    public static final String API_ROOT = "imapi";

    /** Receives what the server pushes to one signed-in user. */
    public interface PushSink {
        void onPush(int cmdId, byte[] body);
    }

    private static final IMCloudStandIn INSTANCE = new IMCloudStandIn();
    private final Gson gson = new Gson();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, Conv> convs = new LinkedHashMap<>();
    private final Map<String, Map<Long, JsonObject>> drafts = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> accountSettings = new HashMap<>();
    private final Map<String, PushSink> links = new HashMap<>();
    /** Per user: the users they follow, and their contact groups (labels) by id. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Map<String, Label>> labels = new HashMap<>();
    private long nextLabelId = 1;

    private static final class Label {
        String id;
        String name;
        final Set<String> members = new LinkedHashSet<>();
    }

    /** The one follow tag every user has: the users they follow. */
    private static final int FOLLOW_TAG_ID = 1;
    private long nextConvId = 10000;
    private long nextMsgId = 1;

    private static final class Conv {
        long id;
        int type;
        String title;
        String avatar;
        String creator;
        String admin;
        long ctime;
        long mtime;
        String notice;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> banned = new LinkedHashSet<>();
        final Set<String> hiddenFor = new HashSet<>();
        final Map<String, Long> readMsgId = new HashMap<>();
        final Map<String, Integer> disturb = new HashMap<>();
        final Map<String, Integer> stickyTop = new HashMap<>();
        final Map<String, Integer> important = new HashMap<>();
        final List<JsonObject> msgs = new ArrayList<>();
    }

    private IMCloudStandIn() {
    }

    public static IMCloudStandIn get() {
        return INSTANCE;
    }

    /** Forgets everything (a fresh server). */
    public synchronized void reset() {
        users.clear();
        convs.clear();
        drafts.clear();
        accountSettings.clear();
        links.clear();
        follows.clear();
        labels.clear();
        nextLabelId = 1;
        nextConvId = 10000;
        nextMsgId = 1;
    }

    /** Adds or replaces a user of the directory; type 0 is a person, 1 a public account. */
    public synchronized void putUser(String ucid, int type, String name, String avatar) {
        JsonObject u = new JsonObject();
        u.addProperty("ucid", ucid);
        u.addProperty("type", type);
        u.addProperty("name", name);
        u.addProperty("avatar", avatar);
        users.put(ucid, u);
    }

    // ---- long link ----

    public synchronized void connect(String ucid, PushSink sink) {
        links.put(ucid, sink);
    }

    public synchronized void disconnect(String ucid) {
        links.remove(ucid);
    }

    public synchronized boolean isConnected(String ucid) {
        return links.containsKey(ucid);
    }

    /** A command task: the answer echoes the request body and adds the server's time. */
    public synchronized byte[] task(String ucid, int cmdId, byte[] body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd_id", cmdId);
        answer.addProperty("from_ucid", ucid);
        answer.addProperty("server_time", System.currentTimeMillis());
        if (body != null && body.length > 0) {
            JsonElement req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            answer.add("request", req);
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- HTTP API ----

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Map<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        // the call is named by the path after the API's root segment ("imapi"), e.g. imapi/conv/members/add
        List<String> segments = url.pathSegments();
        int root = segments.indexOf(API_ROOT);
        String path = String.join("/", segments.subList(root + 1, segments.size()));
        String json = request(request.header("ucid"), path, params);
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
    }

    public synchronized String request(String ucid, String path, Map<String, String> p) {
        try {
            return ok(handle(ucid, path, p == null ? new HashMap<String, String>() : p));
        } catch (ApiError e) {
            return error(e.errno, e.getMessage());
        }
    }

    private static final class ApiError extends RuntimeException {
        final int errno;

        ApiError(int errno, String message) {
            super(message);
            this.errno = errno;
        }
    }

    private JsonElement handle(String me, String path, Map<String, String> p) {
        switch (path) {
            case "conv/list": {
                JsonArray list = new JsonArray();
                for (Conv c : convs.values()) {
                    if (c.members.contains(me) && !c.hiddenFor.contains(me)) {
                        list.add(convJson(c, me));
                    }
                }
                return list;
            }
            case "conv/create": {
                List<String> members = split(p.get("members"));
                if (!members.contains(me)) {
                    members.add(0, me);
                }
                int type = num(p.get("conv_type"));
                boolean exist = false;
                Conv conv = null;
                if (type == 1 && members.size() == 2) {
                    for (Conv c : convs.values()) {
                        if (c.type == 1 && c.members.size() == 2 && c.members.containsAll(members)) {
                            conv = c;
                            exist = true;
                            break;
                        }
                    }
                }
                if (conv == null) {
                    conv = new Conv();
                    conv.id = nextConvId++;
                    conv.type = type;
                    conv.creator = me;
                    conv.admin = me;
                    conv.ctime = conv.mtime = System.currentTimeMillis();
                    conv.members.addAll(members);
                    conv.title = titleOf(conv);
                    convs.put(conv.id, conv);
                }
                conv.hiddenFor.remove(me);
                JsonObject o = convJson(conv, me);
                o.addProperty("is_exist", exist);
                return o;
            }
            case "conv/detail":
                return convJson(conv(p, me), me);
            case "conv/members": {
                JsonArray list = new JsonArray();
                for (String m : conv(p, me).members) {
                    list.add(userJson(m));
                }
                return list;
            }
            case "conv/delete":
                conv(p, me).hiddenFor.add(me);
                return null;
            case "conv/leave": {
                Conv c = conv(p, me);
                c.members.remove(me);
                if (me.equals(c.admin)) {
                    String newAdmin = p.get("new_admin");
                    c.admin = newAdmin != null && !newAdmin.isEmpty() ? newAdmin
                            : c.members.isEmpty() ? null : c.members.iterator().next();
                }
                return null;
            }
            case "conv/dismiss": {
                Conv c = conv(p, me);
                admin(c, me);
                convs.remove(c.id);
                return null;
            }
            case "conv/members/add": {
                Conv c = conv(p, me);
                c.members.addAll(split(p.get("members")));
                return null;
            }
            case "conv/members/del": {
                Conv c = conv(p, me);
                admin(c, me);
                c.members.removeAll(split(p.get("members")));
                return null;
            }
            case "conv/members/ban":
                admin(conv(p, me), me);
                conv(p, me).banned.addAll(split(p.get("members")));
                return null;
            case "conv/members/notban":
                admin(conv(p, me), me);
                conv(p, me).banned.removeAll(split(p.get("members")));
                return null;
            case "conv/admin": {
                Conv c = conv(p, me);
                admin(c, me);
                c.admin = p.get("admin");
                return null;
            }
            case "conv/title":
                conv(p, me).title = p.get("title");
                return null;
            case "conv/notice": {
                Conv c = conv(p, me);
                admin(c, me);
                c.notice = p.get("content");
                JsonObject n = new JsonObject();
                n.addProperty("notice", c.notice);
                n.addProperty("ucid", me);
                n.addProperty("ctime", System.currentTimeMillis());
                return n;
            }
            case "conv/group_config":
                return groupConfigJson(conv(p, me), me);
            case "conv/config":
                return convConfigJson(conv(p, me), me);
            case "conv/config/list": {
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                for (Conv c : convs.values()) {
                    if (c.members.contains(me)) {
                        list.add(convConfigJson(c, me));
                    }
                }
                o.addProperty("update_time", System.currentTimeMillis());
                o.add("list", list);
                return o;
            }
            case "conv/disturb":
                conv(p, me).disturb.put(me, num(p.get("op_type")));
                return null;
            case "conv/stickytop":
                conv(p, me).stickyTop.put(me, num(p.get("op_type")));
                return null;
            case "conv/important":
                conv(p, me).important.put(me, num(p.get("op_type")));
                return null;
            case "conv/disturb/list": {
                JsonArray list = new JsonArray();
                for (Conv c : convs.values()) {
                    if (c.members.contains(me) && c.disturb.getOrDefault(me, 0) == 1) {
                        list.add(c.id);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", list.size());
                o.add("list", list);
                return o;
            }
            case "conv/enter":
            case "conv/exit":
            case "conv/invalid_business":
            case "account/menu/click":
                conv(p, me);
                return null;
            case "conv/share": {
                Conv c = conv(p, me);
                JsonObject o = new JsonObject();
                o.addProperty("conv_id", c.id);
                o.addProperty("share_ucid", me);
                o.addProperty("ts", System.currentTimeMillis());
                o.addProperty("sign", sign(c.id, me));
                return o;
            }
            case "conv/join/qrcode":
            case "conv/join/card": {
                String sign = p.get("sign");
                for (Conv c : convs.values()) {
                    for (String m : c.members) {
                        if (sign(c.id, m).equals(sign)) {
                            c.members.add(me);
                            return convJson(c, me);
                        }
                    }
                }
                throw new ApiError(404, "invalid sign");
            }
            case "msg/send":
                return send(me, conv(p, me), p, true);
            case "msg/command":
                return send(me, conv(p, me), p, false);
            case "msg/list": {
                Conv c = conv(p, me);
                int size = p.containsKey("size") ? num(p.get("size")) : 20;
                long before = p.containsKey("max_time") ? Long.parseLong(p.get("max_time")) : Long.MAX_VALUE;
                JsonArray list = new JsonArray();
                for (int i = c.msgs.size() - 1; i >= 0 && list.size() < size; i--) {
                    JsonObject m = c.msgs.get(i);
                    if (m.get("send_time").getAsLong() < before || before <= 0) {
                        list.add(m);
                    }
                }
                return list;
            }
            case "msg/detail": {
                Conv c = conv(p, me);
                long msgId = Long.parseLong(p.get("msg_id"));
                for (JsonObject m : c.msgs) {
                    if (m.get("msg_id").getAsLong() == msgId) {
                        return m;
                    }
                }
                throw new ApiError(404, "no such message");
            }
            case "msg/read": {
                Conv c = conv(p, me);
                c.readMsgId.put(me, c.msgs.isEmpty() ? 0 : c.msgs.get(c.msgs.size() - 1).get("msg_id").getAsLong());
                return null;
            }
            case "msg/withdraw": {
                Conv c = conv(p, me);
                long msgId = Long.parseLong(p.get("msg_id"));
                for (JsonObject m : c.msgs) {
                    if (m.get("msg_id").getAsLong() == msgId) {
                        if (!me.equals(m.get("from_ucid").getAsString())) {
                            throw new ApiError(403, "not the sender");
                        }
                        m.addProperty("msg_type", -1);
                        m.addProperty("msg_payload", "");
                        return null;
                    }
                }
                throw new ApiError(404, "no such message");
            }
            case "msg/unread": {
                JsonObject o = new JsonObject();
                for (Conv c : convs.values()) {
                    if (c.members.contains(me)) {
                        o.addProperty(String.valueOf(c.id), unread(c, me));
                    }
                }
                return o;
            }
            case "msg/card": {
                Conv c = conv(p, me);
                long msgId = Long.parseLong(p.get("msg_id"));
                for (JsonObject m : c.msgs) {
                    if (m.get("msg_id").getAsLong() == msgId) {
                        JsonObject card = new JsonObject();
                        card.addProperty("convId", c.id);
                        card.addProperty("msgId", msgId);
                        card.addProperty("scheme", p.get("scheme"));
                        card.addProperty("uiModel", m.get("msg_payload").getAsString());
                        card.addProperty("forwardable", true);
                        card.addProperty("expiresTime", System.currentTimeMillis() + 3600_000L);
                        return card;
                    }
                }
                throw new ApiError(404, "no such message");
            }
            case "msg/broadcast": {
                int sent = 0;
                for (String ucid : split(p.get("ucids"))) {
                    Map<String, String> cp = new HashMap<>();
                    cp.put("members", ucid);
                    cp.put("conv_type", "1");
                    long convId = ((JsonObject) handle(me, "conv/create", cp)).get("conv_id").getAsLong();
                    sent += broadcastTo(me, convId, p.get("messages"));
                }
                for (String convId : split(p.get("conv_ids"))) {
                    sent += broadcastTo(me, Long.parseLong(convId), p.get("messages"));
                }
                JsonObject o = new JsonObject();
                o.addProperty("sent", sent);
                return o;
            }
            case "audio/upload": {
                conv(p, me);
                JsonObject o = new JsonObject();
                o.addProperty("url", "im-audio://" + p.get("conv_id") + "/" + p.get("name"));
                o.addProperty("duration", p.containsKey("duration") ? Long.parseLong(p.get("duration")) : 0);
                return o;
            }
            case "user/query": {
                JsonArray list = new JsonArray();
                for (String ucid : split(p.get("ucids"))) {
                    if (users.containsKey(ucid)) {
                        list.add(userJson(ucid));
                    }
                }
                return listOf(list);
            }
            case "user/search": {
                String kw = p.get("keyword");
                int type = p.containsKey("type") ? num(p.get("type")) : 0;
                JsonArray list = new JsonArray();
                for (JsonObject u : users.values()) {
                    if (u.get("type").getAsInt() == type && kw != null && !kw.isEmpty()
                            && (u.get("name").getAsString().contains(kw) || u.get("ucid").getAsString().contains(kw))) {
                        list.add(u);
                    }
                }
                return listOf(list);
            }
            case "user/update": {
                JsonObject u = users.get(p.get("ucid"));
                if (u == null) {
                    throw new ApiError(404, "no such user");
                }
                for (String key : new String[]{"avatar", "remark", "name"}) {
                    if (p.containsKey(key)) {
                        u.addProperty(key, p.get(key));
                    }
                }
                if (p.containsKey("label")) {
                    u.add("label", JsonParser.parseString(p.get("label")));
                }
                return null;
            }
            case "user/ban_status": {
                JsonArray banned = new JsonArray();
                for (String ucid : split(p.get("ucids"))) {
                    for (Conv c : convs.values()) {
                        if (c.banned.contains(ucid)) {
                            banned.add(ucid);
                            break;
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.add("banned_ucids", banned);
                return o;
            }
            case "user/org": {
                JsonObject o = new JsonObject();
                o.addProperty("org_code", p.get("org_code"));
                o.add("users", new JsonArray());
                return o;
            }
            case "user/bind_phone": {
                JsonObject u = users.get(p.get("ucid"));
                if (u == null) {
                    throw new ApiError(404, "no such user");
                }
                u.addProperty("mobile", p.get("phone"));
                return null;
            }
            case "account/list": {
                JsonArray list = new JsonArray();
                for (JsonObject u : users.values()) {
                    if (u.get("type").getAsInt() == 1) {
                        list.add(accountJson(me, u.get("ucid").getAsString()));
                    }
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "account/detail":
                return accountJson(me, account(p));
            case "account/menu": {
                JsonObject o = new JsonObject();
                o.addProperty("account_id", account(p));
                o.add("menus", new JsonArray());
                return o;
            }
            case "account/setting": {
                String key = p.get("key");
                settings(me, account(p)).addProperty(key, num(p.get("type")));
                return null;
            }
            case "draft/list": {
                JsonArray list = new JsonArray();
                Map<Long, JsonObject> mine = drafts.get(me);
                if (mine != null) {
                    for (JsonObject d : mine.values()) {
                        list.add(d);
                    }
                }
                return list;
            }
            case "draft/update": {
                JsonObject d = new JsonObject();
                d.addProperty("convId", Long.parseLong(p.get("conv_id")));
                d.addProperty("msgType", num(p.get("msg_type")));
                d.addProperty("content", p.get("content"));
                d.addProperty("msgAttr", p.get("msg_attr"));
                d.addProperty("time", Long.parseLong(p.get("time")));
                drafts.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(Long.parseLong(p.get("conv_id")), d);
                return null;
            }
            case "draft/delete": {
                Map<Long, JsonObject> mine = drafts.get(me);
                if (mine != null) {
                    mine.remove(Long.parseLong(p.get("conv_id")));
                }
                return null;
            }
            case "contacts/follow/tags": {
                JsonArray list = new JsonArray();
                JsonObject tag = new JsonObject();
                tag.addProperty("tagId", FOLLOW_TAG_ID);
                tag.addProperty("tag", "following");
                tag.addProperty("count", follows.getOrDefault(me, new HashSet<>()).size());
                list.add(tag);
                return listOf(list);
            }
            case "contacts/follow/members": {
                List<String> all = new ArrayList<>(follows.getOrDefault(me, new LinkedHashSet<>()));
                int offset = num(p.get("offset"));
                int limit = p.containsKey("limit") ? num(p.get("limit")) : 20;
                JsonArray list = new JsonArray();
                for (int i = offset; i < all.size() && i < offset + limit; i++) {
                    list.add(userJson(all.get(i)));
                }
                JsonObject o = listOf(list);
                o.addProperty("total", all.size());
                return o;
            }
            case "contacts/follow/status": {
                JsonObject status = new JsonObject();
                for (String ucid : split(p.get("ucids"))) {
                    status.addProperty(ucid, follows.getOrDefault(me, new HashSet<>()).contains(ucid));
                }
                JsonObject o = new JsonObject();
                o.add("follow", status);
                return o;
            }
            case "contacts/follow/set": {
                Set<String> mine = follows.computeIfAbsent(me, k -> new LinkedHashSet<>());
                if (num(p.get("follow_type")) == 1) {
                    mine.add(p.get("ucid"));
                } else {
                    mine.remove(p.get("ucid"));
                }
                return null;
            }
            case "contacts/groups":
            case "contacts/label/list": {
                JsonArray list = new JsonArray();
                for (Label label : labels.getOrDefault(me, new LinkedHashMap<>()).values()) {
                    JsonObject g = new JsonObject();
                    g.addProperty("group_id", label.id);
                    g.addProperty("group_name", label.name);
                    g.addProperty("is_system_group_category", false);
                    g.add("group_member_list", gson.toJsonTree(new ArrayList<>(label.members)));
                    list.add(g);
                }
                JsonObject o = new JsonObject();
                o.add("contacts/groups".equals(path) ? "groupList" : "list", list);
                return o;
            }
            case "contacts/label/add": {
                Label label = labelByName(me, p.get("label_name"));
                if (label == null) {
                    if (!"true".equals(p.get("auto_create"))) {
                        throw new ApiError(404, "no such label");
                    }
                    label = new Label();
                    label.id = String.valueOf(nextLabelId++);
                    label.name = p.get("label_name");
                    labels.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(label.id, label);
                }
                label.members.addAll(split(p.get("ucids")));
                return null;
            }
            case "contacts/label/delete": {
                if (labels.getOrDefault(me, new LinkedHashMap<>()).remove(p.get("label_id")) == null) {
                    throw new ApiError(404, "no such label");
                }
                return null;
            }
            case "contacts/label/unbind": {
                Label label = labelByName(me, p.get("label_name"));
                if (label == null) {
                    throw new ApiError(404, "no such label");
                }
                label.members.removeAll(split(p.get("ucids")));
                return null;
            }
            case "contacts/label/rename": {
                Label label = labelByName(me, p.get("old_name"));
                if (label == null) {
                    throw new ApiError(404, "no such label");
                }
                label.name = p.get("new_name");
                return null;
            }
            default:
                throw new ApiError(404, "unknown path " + path);
        }
    }

    private Label labelByName(String me, String name) {
        for (Label label : labels.getOrDefault(me, new LinkedHashMap<>()).values()) {
            if (label.name.equals(name)) {
                return label;
            }
        }
        return null;
    }

    private int broadcastTo(String me, long convId, String payload) {
        Conv c = convs.get(convId);
        if (c == null || !c.members.contains(me)) {
            return 0;
        }
        Map<String, String> mp = new HashMap<>();
        mp.put("msg_type", "1");
        mp.put("msg_payload", payload);
        send(me, c, mp, true);
        return 1;
    }

    private JsonObject send(String me, Conv c, Map<String, String> p, boolean store) {
        if (c.banned.contains(me)) {
            throw new ApiError(403, "banned in this conversation");
        }
        JsonObject m = new JsonObject();
        long now = System.currentTimeMillis();
        m.addProperty("conv_id", c.id);
        m.addProperty("conv_type", c.type);
        m.addProperty("from_ucid", me);
        m.addProperty("msg_id", store ? nextMsgId++ : 0);
        m.addProperty("msg_local_id", p.containsKey("msg_local_id") ? Long.parseLong(p.get("msg_local_id")) : 0);
        m.addProperty("msg_type", num(p.get("msg_type")));
        m.addProperty("msg_payload", p.get("msg_payload"));
        m.addProperty("send_time", now);
        m.addProperty("msg_attr", p.get("msg_attr"));
        m.addProperty("msg_summary", summary(p.get("msg_payload")));
        if (store) {
            c.msgs.add(m);
            c.mtime = now;
            c.hiddenFor.clear();
            c.readMsgId.put(me, m.get("msg_id").getAsLong());
        }
        byte[] body = m.toString().getBytes(StandardCharsets.UTF_8);
        for (String member : c.members) {
            PushSink sink = links.get(member);
            if (sink != null && !member.equals(me)) {
                sink.onPush(CMD_PUSH_MSG, body);
            }
        }
        return m;
    }

    private static String summary(String payload) {
        if (payload == null) {
            return "";
        }
        return payload.length() > 40 ? payload.substring(0, 40) : payload;
    }

    private JsonObject convJson(Conv c, String me) {
        JsonObject o = new JsonObject();
        o.addProperty("conv_id", c.id);
        o.addProperty("conv_type", c.type);
        o.addProperty("conv_title", c.title);
        o.addProperty("conv_avatar", c.avatar);
        o.addProperty("members_num", c.members.size());
        o.addProperty("creator", c.creator);
        o.addProperty("admin", c.admin);
        o.addProperty("ctime", c.ctime);
        o.addProperty("mtime", c.mtime);
        o.addProperty("latest_msg_id", c.msgs.isEmpty() ? 0 : c.msgs.get(c.msgs.size() - 1).get("msg_id").getAsLong());
        o.addProperty("read_msg_id", c.readMsgId.getOrDefault(me, 0L));
        o.addProperty("unread_msg_count", unread(c, me));
        o.addProperty("disturb_status", c.disturb.getOrDefault(me, 0));
        o.addProperty("sticky_top_status", c.stickyTop.getOrDefault(me, 0));
        o.add("members", gson.toJsonTree(new ArrayList<>(c.members)));
        if (!c.msgs.isEmpty()) {
            o.add("latest_msg", c.msgs.get(c.msgs.size() - 1));
        }
        return o;
    }

    private JsonObject groupConfigJson(Conv c, String me) {
        JsonObject o = new JsonObject();
        o.addProperty("conv_id", c.id);
        o.addProperty("conv_type", c.type);
        o.addProperty("privilege", me.equals(c.admin) ? 1 : 0);
        JsonObject roles = new JsonObject();
        roles.addProperty("admin", c.admin);
        roles.add("members", gson.toJsonTree(new ArrayList<>(c.members)));
        o.add("roles", roles);
        o.add("banned_users", gson.toJsonTree(new ArrayList<>(c.banned)));
        o.addProperty("notice_content", c.notice);
        o.addProperty("can_edit_notice", me.equals(c.admin));
        return o;
    }

    private JsonObject convConfigJson(Conv c, String me) {
        JsonObject o = new JsonObject();
        o.addProperty("conv_id", c.id);
        o.addProperty("disturb_status", c.disturb.getOrDefault(me, 0));
        o.addProperty("sticky_top_status", c.stickyTop.getOrDefault(me, 0));
        o.addProperty("important_status", c.important.getOrDefault(me, 0));
        return o;
    }

    private JsonObject userJson(String ucid) {
        JsonObject u = users.get(ucid);
        if (u != null) {
            return u;
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("ucid", ucid);
        unknown.addProperty("type", 0);
        return unknown;
    }

    private JsonObject accountJson(String me, String accountId) {
        JsonObject u = users.get(accountId);
        if (u == null || u.get("type").getAsInt() != 1) {
            throw new ApiError(404, "no such account");
        }
        JsonObject o = new JsonObject();
        o.addProperty("account_id", accountId);
        o.addProperty("name", u.get("name").getAsString());
        o.add("avatar", u.get("avatar"));
        for (Map.Entry<String, JsonElement> e : settings(me, accountId).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private JsonObject settings(String me, String accountId) {
        return accountSettings.computeIfAbsent(me, k -> new HashMap<>()).computeIfAbsent(accountId, k -> new JsonObject());
    }

    private String account(Map<String, String> p) {
        String id = p.get("account_id");
        if (id == null || !users.containsKey(id)) {
            throw new ApiError(404, "no such account");
        }
        return id;
    }

    private int unread(Conv c, String me) {
        long read = c.readMsgId.getOrDefault(me, 0L);
        int n = 0;
        for (JsonObject m : c.msgs) {
            if (m.get("msg_id").getAsLong() > read && !me.equals(m.get("from_ucid").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private Conv conv(Map<String, String> p, String me) {
        String id = p.get("conv_id");
        Conv c = id == null ? null : convs.get(Long.parseLong(id));
        if (c == null) {
            throw new ApiError(404, "no such conversation");
        }
        if (!c.members.contains(me)) {
            throw new ApiError(403, "not a member");
        }
        return c;
    }

    private static void admin(Conv c, String me) {
        if (!me.equals(c.admin)) {
            throw new ApiError(403, "not the admin");
        }
    }

    private String titleOf(Conv c) {
        StringBuilder sb = new StringBuilder();
        for (String m : c.members) {
            JsonObject u = users.get(m);
            if (sb.length() > 0) {
                sb.append('、');
            }
            sb.append(u != null && u.has("name") ? u.get("name").getAsString() : m);
        }
        return sb.toString();
    }

    private static String sign(long convId, String ucid) {
        return Integer.toHexString((convId + ":" + ucid).hashCode());
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String part : Arrays.asList(s.split(","))) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    private static int num(String s) {
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private String ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", 0);
        o.addProperty("error", "");
        if (data != null) {
            o.add("data", data);
        }
        return o.toString();
    }

    private static String error(int errno, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("error", message);
        return o.toString();
    }
}
