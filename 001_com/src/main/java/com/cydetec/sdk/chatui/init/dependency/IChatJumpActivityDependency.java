package com.cydetec.sdk.chatui.init.dependency;

import android.content.Context;
import android.os.Bundle;

/** How the chat UI opens the host's pages. */
public interface IChatJumpActivityDependency {
    void jumpToUserProfileActivity(Context context, String ucid, int userType, String userProfileBaseUrl);

    /** Opens a page from a context that may not be an activity. */
    void jumpToActivityByAppContext(Context context, Class<?> activityClass, Bundle extras);

    void goToLogin(Context context);

    /** Opens the chat page of the conversation. */
    void jumpToChat(Context context, long convId);
}
