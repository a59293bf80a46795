package com.cydetec.sdk.chatui.conv.chat.adapter;

import android.view.View;

/** Hears a tap on an item of a list: its position, the item and the tapped view. */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item, View view);
}
