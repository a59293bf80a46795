/*
 * Renders a schedule card on the right side of the chat list. Unlike the house cards, this handler
 * parses no bean. bindView runs the base binding, then passes the raw message, the schedule detail
 * holder and the type label to ScheduleCardMsgHelper.bindView.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightViewHolder;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;

public class RightScheduleCardMsgHandler extends BaseRightMsgHandler<RightScheduleCardMsgHandler.RightScheduleCardViewHolder> {
    public RightScheduleCardMsgHandler(MsgHandlerParam msgHandlerParam) {
        super(msgHandlerParam, R.layout.chatui_chat_item_detail_schedule_card_right);
    }

    @Override
    public RightScheduleCardViewHolder newViewHolder(View rootView, View detailView) {
        return new RightScheduleCardViewHolder(rootView, detailView);
    }

    @Override
    public void bindView() {
        super.bindView();
        // 展示
        ScheduleCardMsgHelper.bindView(mContext, mViewHolder.mHolder, mViewHolder.mMsgTypeTextView, mMsg);
    }

    /**
     * Adds a schedule detail holder to the base right holder's views. It is created once per row
     * holder from the detail view.
     */
    public static class RightScheduleCardViewHolder extends BaseRightViewHolder {
        final ScheduleCardMsgHelper.ScheduleCardViewHolder mHolder;

        public RightScheduleCardViewHolder(View baseView, View detailView) {
            super(baseView, detailView);
            // 获取详情页中的控件
            mHolder = new ScheduleCardMsgHelper.ScheduleCardViewHolder(detailView);
        }
    }
}
