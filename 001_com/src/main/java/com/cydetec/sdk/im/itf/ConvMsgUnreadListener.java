package com.cydetec.sdk.im.itf;

/** Told of the unread count of one conversation. */
public interface ConvMsgUnreadListener {
    void onConvMsgUnreadCountChanged(long convId, int unreadCount);
}
