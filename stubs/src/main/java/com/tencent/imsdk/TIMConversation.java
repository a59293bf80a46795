/*
 * Stand-in for the legacy Tencent IM SDK's conversation (see TIMManager): sending needs a signed-in
 * user and, for a group, membership of that group (TIMGroupManager); a sent message is stamped with
 * its sender and time and kept in the conversation.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(TIMGroupManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            callback.onError(TIMGroupManager.ERR_INVALID_PARAMETERS, "empty message");
            return;
        }
        if (type == TIMConversationType.Group && !TIMGroupManager.getInstance().canSend(peer, callback)) {
            return;
        }
        synchronized (messages) {
            msg.sender = user;
            msg.conversation = this;
            msg.timestamp = System.currentTimeMillis() / 1000;
            messages.add(msg);
        }
        callback.onSuccess(msg);
    }

    /** The latest count messages, newest first. */
    public List<TIMMessage> getLastMsgs(long count) {
        List<TIMMessage> out = new ArrayList<>();
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
                out.add(messages.get(i));
            }
        }
        return out;
    }
}
