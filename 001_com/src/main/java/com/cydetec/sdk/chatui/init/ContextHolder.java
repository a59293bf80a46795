package com.cydetec.sdk.chatui.init;

import android.content.Context;

/** The application context of the chat UI, for code that has no view or activity at hand (event texts). */
public final class ContextHolder {
    private ContextHolder() {
    }

    /** The context ChatUiSdk.init was given. */
    public static Context appContext() {
        return ChatUiSdk.getContext();
    }
}
