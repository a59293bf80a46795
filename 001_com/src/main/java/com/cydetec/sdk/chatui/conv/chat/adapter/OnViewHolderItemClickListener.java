package com.cydetec.sdk.chatui.conv.chat.adapter;

import android.view.View;

/** Hears a tap on a list row and the row's item. */
public interface OnViewHolderItemClickListener<T> {
    void onItemClick(View view, T item);
}
