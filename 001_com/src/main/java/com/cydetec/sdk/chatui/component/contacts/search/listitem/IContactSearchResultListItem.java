package com.cydetec.sdk.chatui.component.contacts.search.listitem;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;

/** A row of contact search results; its view type picks the holder ContactSearchResultAdapter's creator makes. */
public interface IContactSearchResultListItem {
    int getItemViewType();

    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, SearchContext searchContext);
}
