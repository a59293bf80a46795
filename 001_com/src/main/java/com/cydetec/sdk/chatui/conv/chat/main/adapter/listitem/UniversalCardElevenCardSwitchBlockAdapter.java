/*
 * Shows a list of CardBlockItem rows, each with an optional text label and an optional circular
 * icon, and reports taps to a listener. setItems copies a new list into mItems and calls
 * notifyDataSetChanged, which makes RecyclerView ask getItemCount, onCreateViewHolder and
 * onBindViewHolder for each row. Binding picks the default or focus color and icon from the item's
 * status. Each public method except the getter and setter first offers its call to
 * PatchProxy.proxy and returns the patched result when that result is supported.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.bean.CardBlockItem;
import com.cydetec.sdk.chatui.conv.chat.adapter.OnItemClickListener;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.util.CollectionUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class UniversalCardElevenCardSwitchBlockAdapter extends RecyclerView.Adapter {
    /**
     * Passed into each PatchProxy.proxy call of this class; the anonymous click listener has its
     * own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;

    /**
     * Owned list that positions index into; setItems replaces its whole content rather than
     * keeping the caller's list.
     */
    private final List<CardBlockItem> mItems = new ArrayList<>();
    private OnItemClickListener<CardBlockItem> mItemClickListener;

    public UniversalCardElevenCardSwitchBlockAdapter(Context mContext) {
        this.mContext = mContext;
    }



    @Override
    public int getItemCount() {
        // When a patch handles the call, its result replaces the normal body; otherwise the method
        // falls through to the real logic.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61365, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mItems.size();
    }

    /**
     * Returns the live internal list, so a caller's edits change what is shown without any notify
     * call.
     */
    public List<CardBlockItem> getItems() {
        return mItems;
    }

    @Override
    public UniversalCardElevenCardSwitchBlockAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61363, new Class[]{ViewGroup.class, Integer.TYPE}, UniversalCardElevenCardSwitchBlockAdapter.ItemHolder.class);
        if (result.isSupported) {
            return (UniversalCardElevenCardSwitchBlockAdapter.ItemHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.chatui_item_evaluation_level, parent, false);
        return new UniversalCardElevenCardSwitchBlockAdapter.ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
        // The cast relies on onCreateViewHolder producing ItemHolder instances; the analytics
        // bridge sees every bind before the typed overload runs.
        onBindViewHolder((ItemHolder) holder, position);
    }

    public void onBindViewHolder(ItemHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61364, new Class[]{UniversalCardElevenCardSwitchBlockAdapter.ItemHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final CardBlockItem item = mItems.get(position);
        // 文本
        if (TextUtils.isEmpty(item.text)) {
            // GONE rather than INVISIBLE, so an empty label takes no space and the icon can sit
            // alone.
            holder.tv_evaluation_level.setVisibility(View.GONE);
        } else {
            holder.tv_evaluation_level.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(item.text);
            holder.tv_evaluation_level.setText(item.text);
        }
        // 按状态选择文字颜色和图标
        String color;
        String icon;
        // Only status 0 uses the default pair; any other value, for example 1 or -1, uses
        // text_focus_color and focus_icon.
        if (item.status == 0) {
            color = item.text_default_color;
            icon = item.default_icon;
        } else {
            color = item.text_focus_color;
            icon = item.focus_icon;
        }

        // The color is applied even when the label is hidden, so a recycled row never keeps the
        // previous item's color.
        UniversalCardMsgHelper.setupTextColor(holder.tv_evaluation_level, color);
        // An empty icon hides the image; otherwise it loads as a circle sized 32dp by 32dp, with a
        // placeholder shown while loading.
        if (TextUtils.isEmpty(icon)) {
            holder.iv_evaluation_level.setVisibility(View.GONE);
        } else {
            holder.iv_evaluation_level.setVisibility(View.VISIBLE);
            ConvUiHelper.loadCircleImage(
                    mContext,
                    icon,
                    holder.iv_evaluation_level,
                    R.dimen.chatui_dimen_32dp,
                    R.dimen.chatui_dimen_32dp,
                    UiConstant.getImageLoadingProgressImage());
        }

        // A new listener is set on every bind, replacing the one from the row's previous item; it
        // captures this bind's item and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61366, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A return value of 1 from the analytics bridge ends the click before the listener
                // is told.
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                // With no listener set, taps do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, item, v);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener<CardBlockItem> mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItems(List<CardBlockItem> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 61362, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty list returns early, so the rows already shown stay; this method cannot clear
        // the adapter.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        mItems.clear();
        mItems.addAll(items);
        // Rebinds every visible row, since no item-level change is computed.
        notifyDataSetChanged();
    }

    /**
     * Holds the icon and label views found once per inflated row, so binding does no view lookups.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView iv_evaluation_level;
        final TextView tv_evaluation_level;

        public ItemHolder(View itemView) {
            super(itemView);
            iv_evaluation_level = (ImageView) ViewHelper.findView(itemView, R.id.iv_evaluation_level);
            tv_evaluation_level = (TextView) ViewHelper.findView(itemView, R.id.tv_evaluation_level);
        }
    }
}
