/*
 * Writes cast-screen tracking events as KeLog.release entries with a fixed type and level, one
 * call per event.
 */
package com.cydetec.alliance.lib_castscreen.dig;

import android.content.Context;

import com.cydetec.ljlog.protocol.KeLog;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 投屏模块的埋点：事件编号、说明、事件数据和事件标识作为一条埋点日志记到公司日志里。
 */
public class DigReporter {
    private static final int TYPE_DIG = 1;
    private static final int LEVEL_INFO = 1;
    private static final Gson GSON = new Gson();

    public static void post(String eventId, String desc, Map<String, Object> data, String key, Context context) {
        // The message joins eventId, key and desc with spaces (E1, k and open give "E1 k open"); a
        // null data map is sent as an empty string instead of JSON.
        KeLog.release(TYPE_DIG, LEVEL_INFO, eventId + " " + key + " " + desc, data == null ? "" : GSON.toJson(data));
    }
}
