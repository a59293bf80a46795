/*
 * Shows a list of bubble phrase entries in a RecyclerView. setDatas replaces the adapter's list
 * and redraws every row. Each bound row shows the entry's summary in a filled rounded layout,
 * reports an exposure event for it, and passes clicks to the callback. The framework's
 * onBindViewHolder casts its holder and hands off to the typed overload, so every holder must come
 * from onCreateViewHolder.
 */
package com.cydetec.sdk.chatui.conv.chat.commonlanguage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.adapter.OnViewHolderItemClickListener;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.RoundLinearLayout;
import com.cydetec.sdk.im.bean.ConvBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description 气泡话术的适配器
 **/
public class CommonLanguageBubbleAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * Owned by the adapter and filled only through setDatas, so later adds or removes on the
     * caller's list do not change the rows.
     */
    private final List<BubbleInfoBean> mDataList = new ArrayList<>();
    private OnViewHolderItemClickListener<BubbleInfoBean> mCallback;
    private ConvBean convBean;
    private Set<String> mExploreSet = new HashSet<>();

    public CommonLanguageBubbleAdapter(Context context, ConvBean convBean, OnViewHolderItemClickListener<BubbleInfoBean> callback) {
        this.mContext = context;
        this.mCallback = callback;
        this.convBean = convBean;
        mExploreSet.clear();
    }

    public void setDatas(List<BubbleInfoBean> groups) {
        mDataList.clear();
        // A null or empty argument leaves the list empty, so the view shows no rows.
        if (CollectionUtil.isNotEmpty(groups)) {
            mDataList.addAll(groups);
        }
        notifyDataSetChanged();


    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Matches through BubbleInfoBean's equals and gives -1 when the entry is not in the list.
     */
    public int indexPosition(BubbleInfoBean foundFunction) {
        return mDataList.indexOf(foundFunction);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        final RoundLinearLayout mQuickFunctionLayout;
        final View mRedPointView;

        private ViewHolder(@NonNull View rootView) {
            super(rootView);
            mQuickFunctionLayout = ViewHelper.findView(rootView, R.id.chatui_tv_quick_function);
            mRedPointView = ViewHelper.findView(rootView, R.id.quick_function_red_point);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_chat_item_quick_function_for_c, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int posTmp) {
        BubbleInfoBean item = mDataList.get(posTmp);
        if (null != item) {
            // The exposure event fires on every bind, so a row scrolled away and back is reported
            // again.
            ChatUiSdk.getChatStatisticalAnalysisDependency().onChatQuickFunctionExplore(convBean,item.summary);
        }
        holder.mQuickFunctionLayout.setFill(true);
        holder.mQuickFunctionLayout.setStrokeColor(mContext.getResources().getColor(R.color.chatui_white));
        holder.mQuickFunctionLayout.setText(item.summary);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // posTmp and item are captured at bind time, so the click passes the entry that
                // was bound. The size check skips the callback if the list has since become
                // shorter than that position.
                if (null != mCallback && posTmp < mDataList.size()) {
                    mCallback.onItemClick(v, item);
                }


            }
        });
        // Hidden on every bind, which also resets recycled rows.
        holder.mRedPointView.setVisibility(View.GONE);

    }
}
