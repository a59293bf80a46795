package com.cydetec.sdk.im.itf;

/** Told of the total count of unread messages over all conversations the filter lets through. */
public interface MsgUnreadListener {
    void onMsgUnreadCountChanged(int unreadCount);
}
