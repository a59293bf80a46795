/*
 * Renders a second-hand house "Rushi" card as a chat list item built on BaseRightMsgHandler, using
 * its own layout. On each bind the base class binds first, then setupView reads the card bean from
 * the message and passes it to SecondHandHouseMsgHelper.setupView. After that it hides three
 * Rushi-only views and replaces the message-type label with the Rushi text.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightViewHolder;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.util.MsgContentUtils;

public class RightSecondHandHouseRushiMsgHandler extends BaseRightMsgHandler<RightSecondHandHouseRushiMsgHandler.ViewHolder> {
    public RightSecondHandHouseRushiMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_second_hand_house_rushi_right);
    }

    @Override
    public ViewHolder newViewHolder(View rootView, View flipperDetailView) {
        return new ViewHolder(rootView, flipperDetailView);
    }

    @Override
    public void bindView() {
        super.bindView();
        // Card content is applied only after the base binding has finished.
        setupView();
    }

    public void setupView() {
        SecondHandHouseCardBean data = MsgContentUtils.getSecondHandHouseCardBean(mMsg);
        SecondHandHouseMsgHelper.setupView(mActivityContext, mContext,
                mViewHolder.mDetailHolder, mViewHolder.mMsgTypeTextView, data, mMsg, mChatContext.getConvBean());
        // These run after the helper has filled the shared fields, so the divider, Daikan entry
        // and label stay hidden on every bind of this card type.
        mViewHolder.mDetailHolder.mDividerView.setVisibility(View.GONE);
        mViewHolder.mDetailHolder.mEnterDaikanTextView.setVisibility(View.GONE);
        mViewHolder.mDetailHolder.mRushiLabelTextView.setVisibility(View.GONE);
        // The helper makes the label visible only when a bean was parsed, and then sets a house or
        // rent text. Here that text is swapped for the Rushi string; when the label is hidden, its
        // text is left alone.
        if (mViewHolder.mMsgTypeTextView.getVisibility() == View.VISIBLE) {
            mViewHolder.mMsgTypeTextView.setText(R.string.chatui_chat_card_type_second_hand_house_rushi);
        }
    }

    public static class ViewHolder extends BaseRightViewHolder {
        final SecondHandHouseMsgHelper.RushiViewHolder mDetailHolder;

        public ViewHolder(View containerView, View flipperDetailView) {
            super(containerView, flipperDetailView);
            // The Rushi views are looked up inside the flipper detail view, not inside the outer
            // container.
            mDetailHolder = new SecondHandHouseMsgHelper.RushiViewHolder(flipperDetailView);
        }
    }
}
