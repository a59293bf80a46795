package com.cydetec.sdk.im.util;

import android.text.TextUtils;

import com.cydetec.sdk.im.db.table.Msg;

/** Ids, statuses and display rules of messages. */
public final class MsgUtils {
    /** Msg.status: the states a message goes through (what the chat rows show). */
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SENT = 2;
    public static final int MSG_STATUS_DELIVERED = 3;
    public static final int MSG_STATUS_FAILED = 4;
    public static final int MSG_STATUS_READ = 5;
    public static final int MSG_STATUS_BLOCKED = 6;

    /** Message types the core itself knows. */
    public static final int MSG_TYPE_WITHDRAWN = -1;
    public static final int MSG_TYPE_TEXT = 1;
    /** A receipt telling the sender when the message reached this device; never shown. */
    public static final int MSG_TYPE_DELIVERED_TIME = 999;

    /** Msg.hidden */
    public static final int DISPLAY_SHOW = 0;
    public static final int DISPLAY_HIDDEN = 1;

    private MsgUtils() {
    }

    public static String buildMsgUniqueId(long convId, long msgId) {
        return convId + "_" + msgId;
    }

    /** The id a message is stored under while it has no server id yet. */
    public static String buildLocalMsgUniqueId(long convId, long msgLocalId) {
        return convId + "_local_" + msgLocalId;
    }

    public static int getMsgDisplayType(int msgType) {
        return msgType == MSG_TYPE_DELIVERED_TIME ? DISPLAY_HIDDEN : DISPLAY_SHOW;
    }

    /**
     * Whether two rows are the same message: the same server id, or (before the server id is
     * known) the same local id sent by the same user, who is myUserId for a message being sent.
     */
    public static boolean isSameMessage(String myUserId, Msg a, Msg b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.getConvId() != b.getConvId()) {
            return false;
        }
        if (a.getMsgId() > 0 && b.getMsgId() > 0) {
            return a.getMsgId() == b.getMsgId();
        }
        String fromA = TextUtils.isEmpty(a.getMsgFrom()) ? myUserId : a.getMsgFrom();
        String fromB = TextUtils.isEmpty(b.getMsgFrom()) ? myUserId : b.getMsgFrom();
        return a.getMsgLocalId() == b.getMsgLocalId() && TextUtils.equals(fromA, fromB);
    }
}
