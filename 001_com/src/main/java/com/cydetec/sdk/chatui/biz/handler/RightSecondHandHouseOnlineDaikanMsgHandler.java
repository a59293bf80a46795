/*
 * Binds the right-side online-daikan variant of the second-hand house card, reusing the rushi
 * handler's layout and holder. It fills the card through SecondHandHouseMsgHelper, then shows the
 * divider, the enter-daikan text and the rushi label. When a bean is present, it fills those texts
 * from the bean's label and guidance fields or from default strings. It may also show a card tail
 * with the sender prompt.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.text.TextUtils;
import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.RichTextHelper;
import com.cydetec.sdk.chatui.util.MsgContentUtils;

public class RightSecondHandHouseOnlineDaikanMsgHandler extends RightSecondHandHouseRushiMsgHandler {
    public RightSecondHandHouseOnlineDaikanMsgHandler(MsgHandlerParam msgHandlerParam) {
        super(msgHandlerParam);
    }

    @Override
    public void setupView() {
        // Cast to reach the rushi detail views and the card tail views declared on that holder
        // type.
        RightSecondHandHouseRushiMsgHandler.ViewHolder viewHolder = (RightSecondHandHouseRushiMsgHandler.ViewHolder) mViewHolder;
        // 数据
        SecondHandHouseCardBean bean = MsgContentUtils.getSecondHandHouseCardBean(mMsg);
        // 展示
        SecondHandHouseMsgHelper.setupView(mActivityContext, mContext, viewHolder.mDetailHolder, viewHolder.mMsgTypeTextView, bean, mMsg, mChatContext.getConvBean());
        // 进入带看
        viewHolder.mDetailHolder.mDividerView.setVisibility(View.VISIBLE);
        viewHolder.mDetailHolder.mEnterDaikanTextView.setVisibility(View.VISIBLE);
        viewHolder.mDetailHolder.mRushiLabelTextView.setVisibility(View.VISIBLE);
        // msgTypeTextView
        if (bean != null) {
            // 按钮文字替换
            if (TextUtils.isEmpty(bean.brandLabel)) {
                viewHolder.mDetailHolder.mRushiLabelTextView.setText(R.string.chatui_online_daikan);
            } else {
                viewHolder.mDetailHolder.mRushiLabelTextView.setText(bean.brandLabel);
            }
            // 提示语文字替换
            if (TextUtils.isEmpty(bean.guidance)) {
                viewHolder.mDetailHolder.mEnterDaikanTextView.setText(R.string.chatui_enter_online_daikan);
            } else {
                viewHolder.mDetailHolder.mEnterDaikanTextView.setText(bean.guidance);
            }
            viewHolder.mMsgTypeTextView.setText(R.string.chatui_chat_card_type_second_hand_house_rushi);
            // 卡片尾巴
            if (viewHolder.mBlockedPromptTextView.getVisibility() == View.GONE && mIsMe && !TextUtils.isEmpty(bean.senderPrompt)) {
                viewHolder.mCardTailTextView.setVisibility(View.VISIBLE);
                RichTextHelper.setupView(mActivityContext, mContext, mChatContext, bean.senderPrompt, viewHolder.mCardTailTextView, mMsg, false);
            }
        }
    }
}
