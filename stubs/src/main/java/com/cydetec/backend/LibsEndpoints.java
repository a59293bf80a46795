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
 */
package com.cydetec.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LibsEndpoints {
    public static final String AB_EXPERIMENTS = "abtest.experiments";
    public static final String PLUGIN_PACKAGES = "plugin.packages";
    public static final String VR_AUDIO = "vr.audio";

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
                .post("vr/audio/upload", LibsEndpoints::vrAudioUpload);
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
}
