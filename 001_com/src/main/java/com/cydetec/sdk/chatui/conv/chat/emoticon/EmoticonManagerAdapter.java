/*
 * Backs a RecyclerView grid of saved GIF emoticons that can be added, removed in bulk, or switched
 * into a selection mode. All rows come from mDataList, which setDatas or add fills and del trims
 * through deleteData. Each bind draws the GIF through GifEmoticonHelper and shows or hides the
 * selection mark according to showEmotionSelect. Taps and long presses are not handled here. They
 * go, with the bound position, to the EmoticonSelectCallBack given to the constructor, so the
 * caller decides what selecting means.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.GifEmoticonManageBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.GifEmoticonHelper;
import com.cydetec.sdk.chatui.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class EmoticonManagerAdapter extends RecyclerView.Adapter {

    private final Context mContext;

    private GifEmoticonHelper mHelper;

    private final List<GifEmoticonManageBean> mDataList = new ArrayList<>();

    private EmoticonSelectCallBack mCallBack;

    /**
     * When true, every bound row shows its selection mark. It is toggled through
     * setShowEmotionSelect, which rebinds all rows.
     */
    private boolean showEmotionSelect = false;

    public EmoticonManagerAdapter(Context context, EmoticonSelectCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        mHelper = new GifEmoticonHelper(context);
    }

    /**
     * Removes only the first entry whose id equals msg.id and returns its former index, or -1 when
     * nothing matches. Later entries shift down by one.
     */
    private int deleteData(GifEmoticonManageBean msg) {
        int position = -1;
        for (int index = 0; index < mDataList.size(); index++) {
            if (mDataList.get(index).id == msg.id) {
                position = index;
                mDataList.remove(index);
                break;
            }
        }
        return position;
    }

    public void add(GifEmoticonManageBean msg) {
        mDataList.add(msg);
        // Appending means only the last index has to be announced to the RecyclerView.
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * Each bean is removed by id. Beans with no match are skipped. A full refresh follows because
     * the removed indices are not collected.
     */
    public void del(List<GifEmoticonManageBean> msgList) {
        for (int i = 0; i < msgList.size(); i++) {
            deleteData(msgList.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it bypass the notify calls.
     */
    public List<GifEmoticonManageBean> getDatas() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The analytics bridge sees every bind before the typed overload does the work. The cast
        // holds because onCreateViewHolder only creates this class's ViewHolder.
        AnalyticsEventsBridge.onBindViewHolder(this, viewHolder, position);
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GifEmoticonManageBean msg = mDataList.get(position);

        if (showEmotionSelect) {
            holder.mEmotionSelectImg.setVisibility(View.VISIBLE);
        } else {
            holder.mEmotionSelectImg.setVisibility(View.GONE);
        }
        // The mark is reset to unselected on every bind, so a recycled view never keeps another
        // row's state. The callback receives the mark view on a tap and can set it there.
        holder.mEmotionSelectImg.setSelected(false);

        mHelper.setupGifView(msg, holder.mEmotionItemImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A return of 1 from the analytics bridge ends the click before the callback sees
                // it.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                if (mCallBack != null) {
                    // position is the index captured when this row was bound.
                    mCallBack.onEmotionSelected(holder.mEmotionSelectImg, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onEmotionLongSelected(position);
                }
                // Returning true consumes the long press, so the click listener does not
                // fire when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_emotion_manager_item,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the contents. A null or empty groups leaves the list empty, and the refresh runs in
     * both cases.
     */
    public void setDatas(List<GifEmoticonManageBean> groups) {
        mDataList.clear();
        if (CollectionUtil.isNotEmpty(groups)) {
            mDataList.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public void setShowEmotionSelect(boolean showEmotionSelect) {
        this.showEmotionSelect = showEmotionSelect;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mEmotionItemImg;
        final ImageView mEmotionSelectImg;

        private ViewHolder(View rootView) {
            super(rootView);
            mEmotionItemImg = ViewHelper.findView(rootView, R.id.img_emotion);
            mEmotionSelectImg = ViewHelper.findView(rootView, R.id.img_emotion_select_icon);
        }
    }
}
