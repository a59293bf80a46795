/*
 * Who a live room message is for: a message with no addressees is for everyone in the room,
 * otherwise only for the users it names.
 */
package com.ke.live.controller.utils;

import java.util.List;

public final class MessageUtil {
    private MessageUtil() {
    }

    public static boolean isUserMessage(List<String> toUserIds, String userId) {
        return toUserIds == null || toUserIds.isEmpty() || (userId != null && toUserIds.contains(userId));
    }
}
