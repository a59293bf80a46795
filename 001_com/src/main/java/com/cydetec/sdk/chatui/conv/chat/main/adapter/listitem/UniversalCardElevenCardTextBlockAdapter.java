/*
 * Shows CardBlockItem rows as text buttons and reports taps to a listener. setItems copies a new
 * list into mItems and calls notifyDataSetChanged, after which RecyclerView calls getItemCount,
 * onCreateViewHolder and onBindViewHolder. Binding sets the label text and chooses a text and
 * background color pair by whether the item has a schema. Public methods other than the getter and
 * setter first try PatchProxy.proxy and return the patched result when it is supported.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardBlockItem;
import com.cydetec.sdk.chatui.conv.chat.adapter.OnItemClickListener;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.util.CollectionUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 万能卡片 评价类卡片 评分按钮
 */
public class UniversalCardElevenCardTextBlockAdapter extends RecyclerView.Adapter {
    /**
     * Passed into each PatchProxy.proxy call here; the click listener declares its own field of
     * the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;

    /**
     * Rows are read from this list by position; setItems replaces all of its content at once.
     */
    private final List<CardBlockItem> mItems = new ArrayList<>();
    private OnItemClickListener<CardBlockItem> mItemClickListener;

    public UniversalCardElevenCardTextBlockAdapter(Context mContext) {
        this.mContext = mContext;
    }



    @Override
    public int getItemCount() {
        // A supported patch result replaces the real count; otherwise the size of mItems is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61370, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mItems.size();
    }

    /**
     * Gives out the internal list itself, so edits made through it skip any notify call.
     */
    public List<CardBlockItem> getItems() {
        return mItems;
    }

    @Override
    public UniversalCardElevenCardTextBlockAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61368, new Class[]{ViewGroup.class, Integer.TYPE}, UniversalCardElevenCardTextBlockAdapter.ItemHolder.class);
        if (result.isSupported) {
            return (UniversalCardElevenCardTextBlockAdapter.ItemHolder) result.result;
        }
        // The row is inflated without attaching, because RecyclerView adds the view to parent
        // itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.chatui_item_evaluation_button, parent, false);
        return new UniversalCardElevenCardTextBlockAdapter.ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
        // The cast depends on onCreateViewHolder returning ItemHolder; the analytics bridge is
        // told of each bind first.
        onBindViewHolder((ItemHolder) holder, position);
    }

    public void onBindViewHolder(ItemHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61369, new Class[]{UniversalCardElevenCardTextBlockAdapter.ItemHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position must be below mItems.size(), which getItemCount reports to RecyclerView.
        final CardBlockItem item = mItems.get(position);
        // 文本
        if (TextUtils.isEmpty(item.text)) {
            // An empty text hides the label with GONE, so it takes no space.
            holder.tv_label.setVisibility(View.GONE);
        } else {
            holder.tv_label.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(item.text);
            holder.tv_label.setText(item.text);
        }

        //无schema 灰色；有schema 蓝色
        if (!TextUtils.isEmpty(item.schema)) {
            // These colors are applied even when the label was hidden above.
            holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.chatui_override_main_bg_color));
            holder.tv_label.setBackgroundColor(mContext.getResources().getColor(R.color.chatui_color_3072F6_5));
        } else {
            holder.tv_label.setTextColor(mContext.getResources().getColor(R.color.chatui_new_light_black));
            holder.tv_label.setBackgroundColor(mContext.getResources().getColor(R.color.chatui_im_notification_bg));
        }
        // A fresh listener replaces the one left on the recycled row and captures this bind's item
        // and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61371, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A return of 1 from the analytics bridge stops the click here.
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                // Taps are ignored while no listener is set.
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
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 61367, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty input keeps the current rows, so this method never clears the adapter.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        mItems.clear();
        mItems.addAll(items);
        // Every visible row is rebound, since no finer change is reported.
        notifyDataSetChanged();
    }

    /**
     * Caches the label view once per inflated row for reuse across binds.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView tv_label;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_label = (TextView) ViewHelper.findView(itemView, R.id.tv_label);
        }
    }
}
