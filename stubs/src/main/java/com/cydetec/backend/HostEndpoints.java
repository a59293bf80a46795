/*
 * Part of the stand-in for the company backend (see BackendServer): the host's check services of
 * com.ke.patch, com.ke.shadow.flutter.downgrade and com.ke.control. Each takes an HttpParam JSON
 * body and answers in the shadow envelope (Replies.shadow).
 *
 * What the backend holds starts empty: put PatchResponse-shaped maps into "patch.releases",
 * FlutterDownGradeBean-shaped maps (by Flutter page) into "flutter.downgrades", and JSON objects
 * (by config key) into "control.configs" to publish them, and the traffic-stats sample plan
 * (rate in percent, expire in seconds, instruction) into "trafficstats.sample" under "plan".
 * The crash global-info records the app uploads are kept in "crashly.globalinfo", numbered from 1.
 */
package com.cydetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HostEndpoints {

    public static final String PATCH_RELEASES = "patch.releases";
    public static final String FLUTTER_DOWNGRADES = "flutter.downgrades";
    public static final String CONTROL_CONFIGS = "control.configs";
    public static final String TRAFFIC_SAMPLE = "trafficstats.sample";
    public static final String CRASH_GLOBAL_INFO = "crashly.globalinfo";

    private HostEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.post("patch/checkUpdate", HostEndpoints::patchCheckUpdate)
                .post("flutter/checkUpdate", HostEndpoints::flutterCheckUpdate)
                .post("control/getControlConfig", HostEndpoints::controlConfig)
                .post("trafficstats/sample", HostEndpoints::trafficSample)
                .post("crashly/globalinfo/upload", HostEndpoints::crashGlobalInfo);
    }

    /**
     * The newest patch held for the app version sent (HttpParam.version) whose patchVersion is
     * above the one the app runs (HttpParam.custom.patchVersion, 0 when none); error_code 200 with
     * it, or 0 when there is none.
     */
    @SuppressWarnings("unchecked")
    static Object patchCheckUpdate(Call call) {
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("version")) {
            return Replies.shadow(100001, "version is missing", null, null);
        }
        JsonObject param = body.getAsJsonObject();
        long appVersion = param.get("version").getAsLong();
        long running = 0;
        if (param.has("custom") && param.getAsJsonObject("custom").has("patchVersion")) {
            running = param.getAsJsonObject("custom").get("patchVersion").getAsLong();
        }
        Map<String, Object> newest = null;
        long newestVersion = running;
        for (Object value : Store.table(PATCH_RELEASES).values()) {
            Map<String, Object> patch = (Map<String, Object>) value;
            long forApp = ((Number) patch.get("appVersion")).longValue();
            long version = ((Number) patch.get("patchVersion")).longValue();
            if (forApp == appVersion && version > newestVersion) {
                newest = patch;
                newestVersion = version;
            }
        }
        if (newest == null) {
            return Replies.shadow(0, "", null, running);
        }
        return Replies.shadow(200, "", newest, newestVersion);
    }

    /**
     * The downgraded Flutter pages held, by page, when their version is above the one the app has
     * (HttpParam.version); error_code 200 with them and their newest version, or 0.
     */
    @SuppressWarnings("unchecked")
    static Object flutterCheckUpdate(Call call) {
        JsonElement body = call.json();
        long have = body.isJsonObject() && body.getAsJsonObject().has("version")
                ? body.getAsJsonObject().get("version").getAsLong() : 0;
        Map<String, Object> pages = new LinkedHashMap<>();
        long version = 0;
        for (Map.Entry<String, Object> entry : Store.table(FLUTTER_DOWNGRADES).entrySet()) {
            Map<String, Object> page = (Map<String, Object>) entry.getValue();
            Object pageVersion = page.get("version");
            version = Math.max(version, pageVersion instanceof Number ? ((Number) pageVersion).longValue() : 0);
            pages.put(entry.getKey(), page);
        }
        if (pages.isEmpty() || version <= have) {
            return Replies.shadow(0, "", null, have);
        }
        return Replies.shadow(200, "", pages, version);
    }

    /**
     * The cloud-control configs held for the keys the app lists (HttpParam.list, each with "key"),
     * or all of them when it lists none; error_code 200 with them by key, or 0 when none is held.
     */
    static Object controlConfig(Call call) {
        JsonElement body = call.json();
        JsonArray keys = body.isJsonObject() && body.getAsJsonObject().has("list")
                ? body.getAsJsonObject().getAsJsonArray("list") : new JsonArray();
        Map<String, Object> configs = new LinkedHashMap<>();
        if (keys.size() == 0) {
            configs.putAll(Store.table(CONTROL_CONFIGS));
        } else {
            for (JsonElement element : keys) {
                JsonObject item = element.getAsJsonObject();
                String key = item.has("key") ? item.get("key").getAsString() : null;
                Object config = key == null ? null : Store.get(CONTROL_CONFIGS, key);
                if (config != null) {
                    configs.put(key, config);
                }
            }
        }
        if (configs.isEmpty()) {
            return Replies.shadow(0, "", null, null);
        }
        return Replies.shadow(200, "", configs, null);
    }

    /**
     * The traffic-stats sample for the device sent (udid): it is in the sample when its udid hashes
     * (0..99) below the plan's rate; a device in the sample gets the plan's instruction. The answer
     * holds for the plan's expire seconds. With no plan held, no device is in the sample.
     */
    @SuppressWarnings("unchecked")
    static Object trafficSample(Call call) {
        JsonElement body = call.json();
        String udid = body.isJsonObject() && body.getAsJsonObject().has("udid")
                && !body.getAsJsonObject().get("udid").isJsonNull()
                ? body.getAsJsonObject().get("udid").getAsString() : "";
        Map<String, Object> plan = Store.get(TRAFFIC_SAMPLE, "plan");
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> netstats = new LinkedHashMap<>();
        if (plan == null) {
            answer.put("expire", 0);
            netstats.put("isHit", false);
        } else {
            int rate = ((Number) plan.get("rate")).intValue();
            boolean hit = Math.floorMod(udid.hashCode(), 100) < rate;
            answer.put("expire", plan.get("expire"));
            netstats.put("isHit", hit);
            if (hit) {
                netstats.put("instruction", plan.get("instruction"));
            }
        }
        answer.put("netstats", netstats);
        return answer;
    }

    /**
     * Keeps the global-info record sent (a JSON object with platform, timestamp and list) under the
     * next number; errno 0 with that number, or an error when the body holds no list.
     */
    static Object crashGlobalInfo(Call call) {
        JsonElement body = call.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("list")) {
            return Replies.error(1, "list is missing");
        }
        synchronized (HostEndpoints.class) {
            String number = String.valueOf(Store.table(CRASH_GLOBAL_INFO).size() + 1);
            Store.put(CRASH_GLOBAL_INFO, number, body.getAsJsonObject());
            return Replies.ok(number);
        }
    }
}
