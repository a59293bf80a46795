package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.view.ViewGroup;

import com.cydetec.sdk.im.db.table.Msg;

/** Draws one kind of chat row: builds its view once, then binds a message to it each time it is shown. */
public interface MsgItemHandler {
    View getView(ViewGroup parent);

    void bindView(View convertView, Msg msg, int position);
}
