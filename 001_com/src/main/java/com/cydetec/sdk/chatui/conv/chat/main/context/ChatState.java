package com.cydetec.sdk.chatui.conv.chat.main.context;

import com.cydetec.sdk.im.db.table.Msg;

/**
 * What the chat page knows about the peer's progress: the newest of my messages that reached the
 * peer and the newest the peer read. Only those rows show the delivered and read tips.
 */
public class ChatState {
    private Msg mLatestDeliveredMessage;
    private Msg mLatestReadMessage;

    public Msg getLatestDeliveredMessage() {
        return mLatestDeliveredMessage;
    }

    public void setLatestDeliveredMessage(Msg msg) {
        mLatestDeliveredMessage = msg;
    }

    public Msg getLatestReadMessage() {
        return mLatestReadMessage;
    }

    public void setLatestReadMessage(Msg msg) {
        mLatestReadMessage = msg;
    }
}
