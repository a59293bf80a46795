/*
 * Parses live IM messages from their JSON: null for an empty or malformed string.
 */
package com.ke.live.controller.gson;

import com.google.gson.JsonParseException;
import com.ke.live.basic.utils.GsonUtils;
import com.ke.live.controller.im.entity.SendMessage;

public final class GsonHelpers {
    private GsonHelpers() {
    }

    public static SendMessage parseSendMessage(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, SendMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
