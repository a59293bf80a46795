/*
 * Binds each ConfigItemVo of the list to one grid cell with its icon, title and optional new
 * label. When a cell is tapped, the analytics bridge can stop the tap first. Otherwise a
 * new-marked item is reported to the listener before its actionUrl is opened through SchemeAction.
 */
package com.cydetec.link.platform.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.alliance.common.model.ConfigItemVo;
import com.cydetec.alliance.common.util.SchemeAction;
import com.cydetec.imageloader2.loader.LJImageLoader;
import com.cydetec.link.platform.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The function buttons of the home page's treasure box: icon, title and, for a new function, its
 * label. A tap opens the button's page; on a button marked new it also tells the listener, which
 * clears the mark.
 */
public class MainPageFunctionAdapter extends RecyclerView.Adapter<MainPageFunctionAdapter.ViewHolder> {
    private final Context mContext;
    private final int mTitleColor;
    /**
     * This list is never null, because the constructor and setData both fall back to an empty one,
     * so getItemCount and onBindViewHolder need no null check. The list passed in is kept as is,
     * not copied.
     */
    private List<ConfigItemVo> mData = new ArrayList<>();
    private OnItemNewClickListener mOnItemNewClickListener;

    public interface OnItemNewClickListener {
        void onNewClick(ConfigItemVo item);
    }

    public MainPageFunctionAdapter(Context context, List<ConfigItemVo> data, RecyclerView recyclerView, int titleColor) {
        mContext = context;
        mTitleColor = titleColor;
        if (data != null) {
            mData = data;
        }
    }

    public void setData(List<ConfigItemVo> data) {
        mData = data == null ? new ArrayList<ConfigItemVo>() : data;
        // Every cell is redrawn, since the new list may differ anywhere.
        notifyDataSetChanged();
    }

    public void setOnItemNewClickListener(OnItemNewClickListener listener) {
        mOnItemNewClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.m_p_item_main_page_function, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ConfigItemVo item = mData.get(position);
        holder.title.setText(item.title);
        holder.title.setTextColor(mTitleColor);
        if (!TextUtils.isEmpty(item.imageUrl)) {
            LJImageLoader.with(mContext).url(item.imageUrl).into(holder.icon);
        } else {
            // The default icon is set when there is no image url, so a recycled cell never keeps
            // the previous item's picture.
            holder.icon.setImageResource(R.drawable.m_p_ic_main_function);
        }
        boolean isNew = item.isNew == 1;
        holder.newLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
        // A new item with label text shows that text. In every other case the default string is
        // set, even while the label is hidden, so a recycled cell never carries an old label.
        if (isNew && !TextUtils.isEmpty(item.labelText)) {
            holder.newLabel.setText(item.labelText);
        } else {
            holder.newLabel.setText(R.string.m_p_main_function_new);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the analytics bridge returns 1, the tap stops here: neither the listener nor
                // the scheme action runs.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // isNew is read from the item at tap time, not at bind time, and the listener is
                // told before navigation starts.
                if (item.isNew == 1 && mOnItemNewClickListener != null) {
                    mOnItemNewClickListener.onNewClick(item);
                }
                SchemeAction.doUriAction(v.getContext(), item.actionUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView newLabel;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_function_icon);
            title = itemView.findViewById(R.id.tv_function_title);
            newLabel = itemView.findViewById(R.id.tv_function_new);
        }
    }
}
