package com.cydetec.sdk.chatui.conv.convlist.listitem;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.im.bean.ConvBean;

/**
 * A row of the conversation list: what the list sorts by (latest message time, sticky top,
 * unread), its view type, and how it binds and recycles its holder.
 */
public interface IConvListItem {
    long getLatestMsgTime();

    ConvBean getConvBean();

    boolean isStickTop();

    boolean hasUnReadMsg();

    int getItemViewType();

    void onBindViewHolder(Context activityContext, Context context, RecyclerView.ViewHolder viewHolder, int position,
                          SearchContext searchContext);

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
