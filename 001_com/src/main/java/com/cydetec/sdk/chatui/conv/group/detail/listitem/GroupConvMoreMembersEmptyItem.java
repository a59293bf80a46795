/*
 * Placeholder row shown when a search for more group members finds nothing. It inflates a layout
 * containing an empty-result text view and binds no data to it. The row reports view type 7 and
 * builds its own holder through the static factory. Bind and recycle only cast the holder, so the
 * row looks exactly as the layout defines it.
 */
package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 搜索更多群成员 - 搜索无数据时显示
 *
 */
public class GroupConvMoreMembersEmptyItem implements IGroupConvDetailListItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getItemViewType() {
        // Type 7 keeps this holder apart from the member cells (type 0) and the select rows (type
        // 6) in this package.
        return 7;
    }

    /**
     * No item data is needed to build this holder, so the factory is static. If a Robust patch
     * supports this call, its holder is used instead.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 63161,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatui_item_group_member_empty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupConvMoreMembersEmptyItem.ViewHolder holder = (GroupConvMoreMembersEmptyItem.ViewHolder) viewHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        GroupConvMoreMembersEmptyItem.ViewHolder holder = (GroupConvMoreMembersEmptyItem.ViewHolder) viewHolder;
    }

    /**
     * The constructor is private, so only onCreateViewHolder in this class makes these holders.
     * emptyTv is looked up here but is never written in this class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final View rootView;
        final TextView emptyTv;

        private ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.emptyTv = ViewHelper.findView(rootView, R.id.chatui_search_empty_textview);
        }
    }
}
