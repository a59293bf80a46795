package com.cydetec.alliance.util;

import android.content.Context;

import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.common.utils.system.AppUtil;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The static data the VR web pages (run in a sub process) are given by the host, as JSON: the app
 * (package, version), the device and the logged-in agent.
 */
public class VRWebViewHelper {

    public String getStaticData(Context context) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("packageName", context.getPackageName());
        data.put("appVersion", AppUtil.getVersionName(context));
        data.put("udid", NetHeaderDataUtil.getDeviceID());
        data.put("ucid", ConfigSpUtils.getUserId());
        return new Gson().toJson(data);
    }
}
