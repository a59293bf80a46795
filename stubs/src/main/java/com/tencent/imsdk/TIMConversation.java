/*
 * Stand-in for the legacy Tencent IM SDK's conversation (see TIMManager): sending needs a signed-in
 * user and, for a group, membership of that group (TIMGroupManager).
 */
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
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
        callback.onSuccess(msg);
    }
}
