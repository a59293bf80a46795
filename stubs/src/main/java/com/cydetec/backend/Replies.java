/*
 * Part of the stand-in for the company backend (see BackendServer): the envelopes the app reads.
 * result(...) is com.cydetec.lib.network.model.Result (errno, error, data); shadow(...) is
 * com.ke.shadow.common.http.bean.HttpResponse (error_code, error_msg, data, version).
 */
package com.cydetec.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Replies {

    private Replies() {
    }

    /** errno 0 with data. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errno", 0);
        reply.put("error", "");
        reply.put("data", data);
        return reply;
    }

    /** A business error: errno (not 0) and its text, no data. */
    public static Map<String, Object> error(int errno, String error) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errno", errno);
        reply.put("error", error);
        return reply;
    }

    /** The shadow update services' envelope; error_code 200 means data is there, 0 that there is none. */
    public static Map<String, Object> shadow(int errorCode, String errorMsg, Object data, Long version) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error_code", errorCode);
        reply.put("error_msg", errorMsg);
        if (data != null) {
            reply.put("data", data);
        }
        if (version != null) {
            reply.put("version", version);
        }
        return reply;
    }
}
