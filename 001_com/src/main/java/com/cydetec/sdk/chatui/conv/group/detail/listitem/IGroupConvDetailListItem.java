package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import androidx.recyclerview.widget.RecyclerView;

/** A cell of the group detail's member grid or member list; its view type picks the holder the list creates. */
public interface IGroupConvDetailListItem {
    int getItemViewType();

    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    void onViewRecycled(RecyclerView.ViewHolder viewHolder);
}
