/*
 * Converts between JSON text and Java values: one shared Gson handles typed objects both ways,
 * while org.json handles flat maps of string keys to string values. The map helpers return null
 * instead of throwing on empty, unparseable or null input, so callers must check for null.
 */
package com.cydetec.smartlock.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydetec.ljlog.protocol.KeLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    private static final Gson sGson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return sGson.fromJson(json, classOfT);
    }

    public static Map<String, String> fromJsonToMap(String json) {
        JSONObject jsonObject;
        // Null or empty input skips parsing and reaches the final return null, not an empty map.
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                KeLog.release(e);
                e.printStackTrace();
                return null;
            }
            Iterator<String> keys = jsonObject.keys();
            Map<String, String> params = null;
            if (keys != null) {
                params = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = null;
                    try {
                        // Android's getString coerces non-string values, so {"n":1} yields "1" and
                        // a nested object yields its JSON text.
                        value = jsonObject.getString(key);
                    } catch (JSONException e) {
                        KeLog.release(e);
                        e.printStackTrace();
                        // keys whose value cannot be read are skipped
                        continue;
                    }
                    params.put(key, value);
                }
                // An object with no keys, such as {}, gives an empty map, distinct from the null
                // returned for bad input.
                return params;

            }
        }
        return null;
    }

    public static String toJson(Object src) {
        return sGson.toJson(src);
    }

    public static String toJson(Map<String, String> params) {
        if (params != null) {
            JSONObject jsonObject = new JSONObject(params);
            return jsonObject.toString();
        }
        return null;
    }
}
