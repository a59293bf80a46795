/*
 * Part of the stand-in for the company backend (see BackendServer): the live-room assist service
 * (com.ke.assist.feedback.repository.api.AssistFeedbackApi).
 *
 * liveAssist/getAuthToken gives the caller what it needs to join a room's assist (screen sharing) call: the
 * RTC app key, a user id and a token for that room and user, the caller's role (the first to ask in a room
 * is the user asking for help, later ones are helpers), and the call's timing. Rooms are kept in the table
 * "assist.rooms" (roomId -> the user ids that joined). A call without roomId answers errno 400.
 */
package com.cydetec.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssistEndpoints {
    static final String ROOMS = "assist.rooms";
    /** The RTC app key the stand-in hands out. */
    static final String APP_KEY = "assist-standin-app";
    /** Seconds the helper has to answer, and the longest call, in seconds. */
    static final int COUNTDOWN_SECONDS = 60;
    static final int CALL_SECONDS = 1800;

    private AssistEndpoints() {
    }

    public static void register(BackendServer.Routes routes) {
        routes.get("liveAssist/getAuthToken", AssistEndpoints::authToken);
    }

    private static Object authToken(Call call) {
        String roomId = call.param("roomId");
        if (roomId == null || roomId.isEmpty()) {
            return Replies.error(400, "roomId is required");
        }
        String caller = call.param("cydetec_token", "guest");
        String userId = "u" + Integer.toHexString(caller.hashCode());
        Map<String, Object> rooms = Store.table(ROOMS);
        @SuppressWarnings("unchecked")
        List<String> joined = (List<String>) rooms.computeIfAbsent(roomId, k -> new java.util.ArrayList<String>());
        if (!joined.contains(userId)) {
            joined.add(userId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appKey", APP_KEY);
        data.put("userId", userId);
        data.put("token", Integer.toHexString((roomId + ":" + userId).hashCode()));
        data.put("userRole", joined.indexOf(userId) == 0 ? "user" : "helper");
        data.put("invokeTime", String.valueOf(System.currentTimeMillis()));
        data.put("countdownTime", String.valueOf(COUNTDOWN_SECONDS));
        data.put("callTime", String.valueOf(CALL_SECONDS));
        data.put("liveState", joined.size() > 1 ? "calling" : "waiting");
        return Replies.ok(data);
    }
}
