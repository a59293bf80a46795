package com.cydetec.sdk.chatui.conv.chat.postlogin.item;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the chat preview shown before login. Each kind creates its holder in a static
 * onCreateViewHolder(parent); getItemViewType tells the list which kind a row is.
 */
public interface IPostLoginChatItem {
    int getItemViewType();

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
