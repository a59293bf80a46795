package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

/** What a row's content helper may ask of the row handler that uses it: draw the row again (e.g. once a picture's size is known). */
public interface MsgHelperDependency {
    void bindView();
}
