/*
 * Loads the cloud-control configs for the logged-in agent and serves them by key. initConfig sends
 * the stored agent's id, city and org code, waits for the answer and swaps in the whole returned
 * map. It must run off the main thread. Until it succeeds, getConfig returns null for every key.
 */
package com.cydetec.alliance.helper;

import android.util.Log;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ke.control.http.LJCloudControlApiService;
import com.ke.shadow.common.http.bean.HttpParam;
import com.ke.shadow.common.http.bean.HttpResponse;
import com.ke.shadow.common.http.bean.HttpResponseCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The cloud-control configs of the logged-in agent (control/getControlConfig), fetched after a
 * login (on a worker thread: the call waits for the answer) and kept by config key.
 */
public class ConfigHelper {
    private static final String TAG = "ConfigHelper";

    /**
     * Starts as an empty map, so getConfig never fails before the first fetch; a fetch replaces
     * the whole map instead of editing it.
     */
    private static volatile Map<String, JsonObject> sConfigs = Collections.emptyMap();

    public static void initConfig() {
        HttpParam param = new HttpParam();
        AgentInfoVo agent = ConfigSpUtils.getAgentInfo();
        // With no stored agent, the request goes out without user, city or org.
        if (agent != null) {
            param.setUserId(agent.id);
            param.setCityId(agent.cityCode);
            param.setOrgCode(agent.orgCode);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
        try {
            HttpResponse<HashMap<String, JsonObject>> response = ServiceGenerator.createService(LJCloudControlApiService.class)
                    .getConfig(body).toBlocking().first();
            // A failed or empty answer keeps whatever map was held before.
            if (response.getError_code() == HttpResponseCode.HTTP_REQUEST_OK_DATA && response.getData() != null) {
                sConfigs = response.getData();
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "control/getControlConfig failed", e);
        }
    }

    /** The config held under key, or null. */
    public static JsonObject getConfig(String key) {
        return sConfigs.get(key);
    }
}
