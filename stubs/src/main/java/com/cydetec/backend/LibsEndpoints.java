/*
 * Part of the stand-in for the company backend (see BackendServer): the services of the shared
 * libraries. abtest/experiments (com.cydetec.common.abtest) answers the experiments a device is in.
 *
 * The experiments are held in the table "abtest.experiments": experiment key -> {"groups": number of
 * groups, "params": the groups' parameters by group name (optional)}. A device (udid) is put into
 * group hash(udid, key) mod groups, named "<key>-group-<n>", so it stays in its group. A fresh
 * backend holds the three experiments the app reads (ab-test-exp-445, -559, -685), two groups each.
 * A call without udid answers errno 400.
 *
 * plugin/download/<plug-in name> (com.cydetec.pluginupdatelib) serves the package of a plug-in
 * update: the bytes held in the table "plugin.packages" under the plug-in's name; 404 when none.
 *
 * vr/audio/upload?uploadKey= (com.cydetec.soundlib.vrrecorder) takes a recording of a VR voice
 * explanation as the request body and keeps its size in the table "vr.audio" under the upload key;
 * it answers the key, the size and how many takes the key has had. No key or an empty body: errno 400.
 *
 * The statistics uploads keep each upload (its JSON body) under the next number of their table, and
 * answer that number: prouter.gif (com.cydetec.slowway LjDigUploaderClient: {"mark", "sdk_version",
 * "public", "data": [records]}) in "dig.prouter"; collect.gif (the host's DigStatisticsManager and the
 * Flutter dig plug-in) and alliance.gif (the IoT plug-in's DigStatisticsManager), both sent by
 * com.cydetec.common.dig.DigHomeSendApiClient as {"public": params, "events": [records]}, in
 * "dig.collect" and "dig.alliance". The non-fatal error service (com.ke.non_fatal_error) keeps
 * nonfatal/error/upload (a NonFatalData: {"error", "user", "app", ...}) in "nonfatal.errors",
 * nonfatal/customerror/upload ({"data": [items]}, with its query appId, appVersion and ucid) in
 * "nonfatal.customerrors" and nonfatal/event/upload (a custom metric: {"name", "code", "val",
 * "extendJson"}) in "nonfatal.events". An upload without its records (or name): errno 400.
 */
package com.cydetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LibsEndpoints {
    public static final String AB_EXPERIMENTS = "abtest.experiments";
    public static final String PLUGIN_PACKAGES = "plugin.packages";
    public static final String VR_AUDIO = "vr.audio";
    public static final String DIG_PROUTER = "dig.prouter";
    public static final String DIG_COLLECT = "dig.collect";
    public static final String DIG_ALLIANCE = "dig.alliance";
    public static final String NON_FATAL_ERRORS = "nonfatal.errors";
    public static final String CUSTOM_ERRORS = "nonfatal.customerrors";
    public static final String CUSTOM_EVENTS = "nonfatal.events";

    private LibsEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        for (String key : new String[]{"ab-test-exp-445", "ab-test-exp-559", "ab-test-exp-685"}) {
            Map<String, Object> experiment = new LinkedHashMap<>();
            experiment.put("groups", 2);
            Store.table(AB_EXPERIMENTS).putIfAbsent(key, experiment);
        }
        routes.get("abtest/experiments", LibsEndpoints::abExperiments)
                .get("plugin/download/*", LibsEndpoints::pluginPackage)
                .post("vr/audio/upload", LibsEndpoints::vrAudioUpload)
                .post("prouter.gif", call -> keep(call, DIG_PROUTER, "data"))
                .post("collect.gif", call -> keep(call, DIG_COLLECT, "events"))
                .post("alliance.gif", call -> keep(call, DIG_ALLIANCE, "events"))
                .post("nonfatal/error/upload", call -> keep(call, NON_FATAL_ERRORS, "error"))
                .post("nonfatal/customerror/upload", call -> keep(call, CUSTOM_ERRORS, "data"))
                .post("nonfatal/event/upload", call -> keep(call, CUSTOM_EVENTS, "name"));
    }

    @SuppressWarnings("unchecked")
    static Object abExperiments(Call call) {
        String udid = call.param("udid");
        if (udid == null || udid.isEmpty()) {
            return Replies.error(400, "udid is required");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : Store.table(AB_EXPERIMENTS).entrySet()) {
            Map<String, Object> experiment = (Map<String, Object>) entry.getValue();
            int groups = Math.max(1, ((Number) experiment.getOrDefault("groups", 1)).intValue());
            String group = entry.getKey() + "-group-" + Math.floorMod((udid + "/" + entry.getKey()).hashCode(), groups);
            Object params = experiment.get("params") instanceof Map ? ((Map<String, Object>) experiment.get("params")).get(group) : null;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("subKey", entry.getKey());
            bean.put("subGroup", group);
            bean.put("params", params == null ? "" : params.toString());
            list.add(bean);
        }
        return Replies.ok(list);
    }

    static Object pluginPackage(Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1);
        Object bytes = Store.get(PLUGIN_PACKAGES, name);
        if (!(bytes instanceof byte[])) {
            return Replies.error(404, "no package of plug-in " + name);
        }
        return new BackendServer.Raw("application/vnd.android.package-archive", (byte[]) bytes);
    }

    static Object vrAudioUpload(Call call) {
        String key = call.param("uploadKey");
        String body = call.body();
        if (key == null || key.isEmpty() || body == null || body.isEmpty()) {
            return Replies.error(400, "uploadKey and a recording are required");
        }
        Store.put(VR_AUDIO, key, body.length());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uploadKey", key);
        data.put("size", body.length());
        data.put("takes", Store.increment(VR_AUDIO + ".takes", key));
        return Replies.ok(data);
    }

    /**
     * Keeps the JSON body, with the query parameters added, as the next record of table when it
     * holds member required (not null, and not an empty array); answers the record's number.
     */
    static Object keep(Call call, String table, String required) {
        JsonElement body = call.json();
        JsonElement part = body.isJsonObject() ? body.getAsJsonObject().get(required) : null;
        if (part == null || part.isJsonNull() || part.isJsonArray() && part.getAsJsonArray().size() == 0) {
            return Replies.error(400, required + " is missing");
        }
        JsonObject record = body.getAsJsonObject().deepCopy();
        for (Map.Entry<String, String> param : call.params().entrySet()) {
            record.addProperty(param.getKey(), param.getValue());
        }
        synchronized (LibsEndpoints.class) {
            String number = String.valueOf(Store.table(table).size() + 1);
            Store.put(table, number, record);
            return Replies.ok(number);
        }
    }
}
