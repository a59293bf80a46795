/*
 * Renders a community card on the right side of the chat list. The constructor gives the base
 * right handler the community detail layout, and newViewHolder wraps the root and detail views.
 * bindView runs the base binding, then parses a CommunityCardBean from the message. It hands that
 * bean, the detail holder and the type label to CommunityCardMsgHelper.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.CommunityCardBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightViewHolder;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.util.MsgContentUtils;

public class RightCommunityCardMsgHandler extends BaseRightMsgHandler<RightCommunityCardMsgHandler.ViewHolder> {
    public RightCommunityCardMsgHandler(MsgHandlerParam msgHandlerParam) {
        super(msgHandlerParam, R.layout.chatui_chat_item_detail_community_right);
    }

    @Override
    public ViewHolder newViewHolder(View rootView, View detailView) {
        return new ViewHolder(rootView, detailView);
    }

    @Override
    public void bindView() {
        super.bindView();
        // 数据
        CommunityCardBean bean = MsgContentUtils.getCommunityCardBean(mMsg);
        // 展示
        CommunityCardMsgHelper.setupView(mContext, mViewHolder.mDetailHolder, mViewHolder.mMsgTypeTextView, bean);
    }

    /**
     * Builds the community detail holder once from the detail view, so every bind reuses the same
     * looked-up views.
     */
    public static class ViewHolder extends BaseRightViewHolder {
        final CommunityCardMsgHelper.ViewHolder mDetailHolder;
        public ViewHolder(View baseView, View detailView) {
            super(baseView, detailView);
            mDetailHolder = new CommunityCardMsgHelper.ViewHolder(detailView);
        }
    }
}
