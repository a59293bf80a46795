/*
 * Renders a new-house card on the right side of the chat list. It reuses the second-hand house
 * holder type because NewHouseMsgHelper fills a SecondHandHouseMsgHelper.ViewHolder.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.NewHouseMsgBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.util.MsgContentUtils;

public class RightNewHouseMsgHandler extends BaseRightMsgHandler<RightSecondHandHouseMsgHandler.ViewHolder> {
    public RightNewHouseMsgHandler(MsgHandlerParam msgHandlerParam) {
        super(msgHandlerParam, R.layout.chatui_chat_item_detail_new_house_right);
    }

    @Override
    public RightSecondHandHouseMsgHandler.ViewHolder newViewHolder(View rootView, View detailView) {
        // The holder is built from the new-house detail layout but typed as the second-hand
        // holder, since that is the type NewHouseMsgHelper.setupView takes.
        return new RightSecondHandHouseMsgHandler.ViewHolder(rootView, detailView);
    }

    @Override
    public void bindView() {
        super.bindView();
        // 数据
        NewHouseMsgBean bean = MsgContentUtils.getNewHouseCardBean(mMsg);
        // 展示
        NewHouseMsgHelper.setupView(mContext, mViewHolder.mDetailHolder, mViewHolder.mMsgTypeTextView, bean);
    }
}
