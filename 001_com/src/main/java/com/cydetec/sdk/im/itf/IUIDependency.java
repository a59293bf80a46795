package com.cydetec.sdk.im.itf;

import android.content.Context;

/** What the IM core needs from the UI host. */
public interface IUIDependency {
    /** Whether the app is in the foreground now. */
    boolean isForeground();

    /** Opens the conversation when its notification is tapped. */
    void goToChat(Context context, long convId);
}
