package com.cydetec.sdk.chatui.component.contacts.ui;

import com.cydetec.sdk.im.net.response.ShortUserInfo;

/** What a contact row asks its page to do. */
public interface ContactsOperationCallback {
    /** Opens the one-to-one chat with the user. */
    void goToUserChat(ShortUserInfo userInfo);
}
