package com.cydetec.sdk.chatui.conv.group.create;

import com.cydetec.sdk.im.net.response.ShortUserInfo;

/** The create-group page's member selection, as the contact rows see it. */
public interface CreateGroupContactsListCallback {
    /** Whether the user is picked already. */
    boolean isUserSelected(ShortUserInfo userInfo);

    /** The user was picked or dropped in the list named by source (2: search results). */
    void onUserSelectionChanged(ShortUserInfo userInfo, boolean selected, int source);
}
