package com.cydetec.sdk.push.util;

import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.bean.IMPushInfo;
import com.cydetec.sdk.push.bean.PushPayload;
import com.cydetec.sdk.push.log.LogImpl;

/**
 * Hands a push to the IM: the channel it came through and the payload (as JSON) reach the IM's
 * push listeners (IM.registerIMPushListener).
 */
public final class PushUtil {
    private static final String TAG = "PushUtil";

    private PushUtil() {
    }

    /** passThrough: a data message the app received itself; otherwise the user tapped the notification. */
    public static void dispatchPush(PushPayload payload, boolean passThrough, String channel) {
        LogImpl.i(TAG, "dispatch push " + payload.msgId + " from " + channel + (passThrough ? " (pass-through)" : " (clicked)"));
        IMPushInfo info = new IMPushInfo(channel, null);
        info.payload = JsonTools.toJson(payload);
        IMManager.getInstance().setIMPushInfo(info);
    }
}
