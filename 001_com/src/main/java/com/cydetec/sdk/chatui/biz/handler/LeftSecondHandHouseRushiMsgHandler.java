/*
 * Renders a rushi-type second-hand house card on the left side of the chat list. The constructor
 * hands the base left handler the rushi detail layout, and newViewHolder wraps the root and detail
 * views. bindView runs the base binding first. setupView then parses the card from the message,
 * fills it through SecondHandHouseMsgHelper, and hides the three rushi-only extras.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseLeftMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseLeftViewHolder;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.util.MsgContentUtils;

public class LeftSecondHandHouseRushiMsgHandler extends BaseLeftMsgHandler<LeftSecondHandHouseRushiMsgHandler.ViewHolder> {
    public LeftSecondHandHouseRushiMsgHandler(MsgHandlerParam msgHandlerParam) {
        super(msgHandlerParam, R.layout.chatui_chat_item_detail_second_hand_house_rushi_left);
    }

    @Override
    public ViewHolder newViewHolder(View rootView, View detailView) {
        return new ViewHolder(rootView, detailView);
    }

    @Override
    public void bindView() {
        super.bindView();
        // Runs after super.bindView, so the card content is applied on top of whatever the base
        // class bound for the shared row.
        setupView();
    }

    public void setupView() {
        // 数据
        SecondHandHouseCardBean bean = MsgContentUtils.getSecondHandHouseCardBean(mMsg);
        // view
        SecondHandHouseMsgHelper.setupView(mActivityContext, mContext, mViewHolder.mDetailHolder, mViewHolder.mMsgTypeTextView, bean, mMsg, mChatContext.getConvBean());
        // 左侧隐藏分割线、进入带看文字和入室标签
        mViewHolder.mDetailHolder.mDividerView.setVisibility(View.GONE);
        // These hides run after the shared helper call, so they override any visibility the helper
        // gave these views on every bind.
        mViewHolder.mDetailHolder.mEnterDaikanTextView.setVisibility(View.GONE);
        mViewHolder.mDetailHolder.mRushiLabelTextView.setVisibility(View.GONE);
        // msgTypeTextView
        if (mViewHolder.mMsgTypeTextView.getVisibility() == View.VISIBLE) {
            // The label is changed only when it is already visible, so a label hidden by the
            // earlier binding stays hidden. Because the text is set on each bind, a recycled
            // holder gets the right label.
            mViewHolder.mMsgTypeTextView.setText(R.string.chatui_chat_card_type_second_hand_house_rushi);
        }
    }


    /**
     * Adds the rushi detail holder, built once from the detail view, so each bind reuses the same
     * looked-up views.
     */
    public static class ViewHolder extends BaseLeftViewHolder {
        final SecondHandHouseMsgHelper.RushiViewHolder mDetailHolder;
        public ViewHolder(View baseView, View detailView) {
            super(baseView, detailView);
            mDetailHolder = new SecondHandHouseMsgHelper.RushiViewHolder(detailView);
        }
    }
}
