/*
 * Renders the right-side second-hand house card and serves as a base for variants. bindView runs
 * the base binding first. The overridable setupView then parses a SecondHandHouseCardBean from the
 * message. It passes that bean to SecondHandHouseMsgHelper together with both contexts, the
 * message and the conversation bean.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseRightViewHolder;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.util.MsgContentUtils;

public class RightSecondHandHouseMsgHandler extends BaseRightMsgHandler<RightSecondHandHouseMsgHandler.ViewHolder> {
    public RightSecondHandHouseMsgHandler(MsgHandlerParam msgHandlerParam) {
        super(msgHandlerParam, R.layout.chatui_chat_item_detail_second_hand_house_right);
    }

    /**
     * Lets a subclass supply its own detail layout id to the base class while keeping this binding
     * flow.
     */
    public RightSecondHandHouseMsgHandler(MsgHandlerParam msgHandlerParam, @LayoutRes int detailLayoutResId) {
        super(msgHandlerParam, detailLayoutResId);
    }

    @Override
    public ViewHolder newViewHolder(View rootView, View detailView) {
        return new ViewHolder(rootView, detailView);
    }

    @Override
    public void bindView() {
        super.bindView();
        setupView();
    }

    /**
     * Kept separate from bindView so a subclass can replace only the card content step, while
     * super.bindView still runs first.
     */
    public void setupView() {
        // 数据
        SecondHandHouseCardBean bean = MsgContentUtils.getSecondHandHouseCardBean(mMsg);
        // 展示
        SecondHandHouseMsgHelper.setupView(mActivityContext, mContext, mViewHolder.mDetailHolder, mViewHolder.mMsgTypeTextView, bean, mMsg, mChatContext.getConvBean());
    }

    /**
     * Wraps the base right holder and adds the second-hand house detail holder, built once from
     * the detail view.
     */
    public static class ViewHolder extends BaseRightViewHolder {
        final SecondHandHouseMsgHelper.ViewHolder mDetailHolder;

        public ViewHolder(View baseView, View detailView) {
            super(baseView, detailView);
            // 获取详情页中的控件
            mDetailHolder = new SecondHandHouseMsgHelper.ViewHolder(detailView);
        }
    }
}
