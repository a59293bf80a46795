/*
 * Drives a RecyclerView of emoticon category tabs, one per EmoticonTabBean, and tracks which
 * category is selected. The selection is a single emotionType value, mSelectedType. Each bind
 * compares a tab's type with it to set the icon's selected state and, for cover-image tabs, the
 * background color. A tap selects the tab's type through setTabSelected, which rebinds everything,
 * and then reports the tab's pageStartIndex to the EmotionTabClickCallBack.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EmotionTabAdapter extends RecyclerView.Adapter {
    private final Context mContext;

    private final List<EmoticonTabBean> mDataList = new ArrayList<>();

    /**
     * Starts at -1, the emoji tab's type, so that tab binds as selected until another one is
     * chosen.
     */
    private int mSelectedType = -1;

    private EmotionTabClickCallBack mCallback;

    public EmotionTabAdapter(Context context, EmotionTabClickCallBack callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AnalyticsEventsBridge.onBindViewHolder(this, viewHolder, position);
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EmoticonTabBean emotionTabBean = mDataList.get(position);
        // Types -1 and 0 use built-in selector drawables, which react to the selected state set
        // below. Every other type loads its coverUrl, with the loading placeholder while loading
        // and on failure, and also colors its layout background to mark selection.
        if (emotionTabBean.emotionType == -1) {
            holder.mImgEmotionTab.setImageResource(R.drawable.chatui_emotion_tab_emoji_selector);
        } else if (emotionTabBean.emotionType == 0) {
            holder.mImgEmotionTab.setImageResource(R.drawable.chatui_emotion_tab_heart_selector);
        } else if (emotionTabBean.emotionType == -4) {
            CydetecImageLoader.loadCenterInside(mContext,
                    emotionTabBean.coverUrl,
                    R.drawable.chatui_chat_emoticon_loading_placeholder,
                    R.drawable.chatui_chat_emoticon_loading_placeholder,
                    holder.mImgEmotionTab);
            // The selected tab gets the notification background color; all others get white.
            holder.mEmoticonTabLayout.setBackgroundColor(mContext.getResources().
                    getColor(emotionTabBean.emotionType == mSelectedType
                            ? R.color.chatui_im_notification_bg : R.color.chatui_white_common));
        } else {
            CydetecImageLoader.loadCenterInside(mContext,
                    emotionTabBean.coverUrl,
                    R.drawable.chatui_chat_emoticon_loading_placeholder,
                    R.drawable.chatui_chat_emoticon_loading_placeholder,
                    holder.mImgEmotionTab);
            holder.mEmoticonTabLayout.setBackgroundColor(mContext.getResources().
                    getColor(emotionTabBean.emotionType == mSelectedType
                            ? R.color.chatui_im_notification_bg : R.color.chatui_white_common));
        }
        // Runs for every type, so the selector drawables of types -1 and 0 switch with the
        // selection too.
        if (emotionTabBean.emotionType == mSelectedType) {
            holder.mImgEmotionTab.setSelected(true);
        } else {
            holder.mImgEmotionTab.setSelected(false);
        }

        holder.mImgEmotionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                // Selection is updated first. setTabSelected skips the refresh when this type is
                // already selected, but the callback still gets the tab's pageStartIndex.
                setTabSelected(emotionTabBean.emotionType);
                if (mCallback != null) {
                    mCallback.onEmotionTabClick(emotionTabBean.pageStartIndex);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_item_emotion_tab, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the tabs, and null or empty input clears them. mSelectedType is kept, so a tab with
     * the previously selected type binds as selected again.
     */
    public void setDatas(List<EmoticonTabBean> groups) {
        mDataList.clear();
        if (CollectionUtil.isNotEmpty(groups)) {
            mDataList.addAll(groups);
        }
        notifyDataSetChanged();
    }

    /**
     * Only a change of type triggers a full rebind. Tabs sharing one emotionType all show as
     * selected together.
     */
    public void setTabSelected(int type) {
        if (mSelectedType != type) {
            mSelectedType = type;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mImgEmotionTab;
        final LinearLayout mEmoticonTabLayout;

        private ViewHolder(View rootView) {
            super(rootView);
            mEmoticonTabLayout = rootView.findViewById(R.id.ll_emotion_tab);
            mImgEmotionTab = rootView.findViewById(R.id.img_emotion_tab_item);
        }
    }
}
