package com.cydetec.sdk.im.itf;

/** Told of the unread count of the one-to-one conversation with a user. */
public interface ConvMsgUnreadByUcidListener {
    void onConvMsgUnreadCountChanged(String ucid, int unreadCount);
}
