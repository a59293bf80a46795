/*
 * Renders a card with a title, a summary and up to two action buttons, all read from a
 * CardModelFour parsed from the card's uiModel JSON. bindDetailView chooses the source by message
 * type. Static cards parse the message content as a UniversalCardBean and pass no callback.
 * Dynamic cards get theirs from UniversalCardMsgHelper, with a callback that updates the list item
 * and messages. Both paths meet in setupCardFourView, which leaves each button's text and click
 * wiring to UniversalCardMsgHelper.initCardButton.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardButtonBean;
import com.cydetec.sdk.chatui.conv.bean.CardModelFour;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;

public class UniversalCardFourMsgHandler extends BaseCardMsgHandler<UniversalCardFourMsgHandler.UniversalCardFourViewHolder> {
    /**
     * Holds the title, summary, divider, button row and both button views, looked up once per item
     * view.
     */
    public static class UniversalCardFourViewHolder {
        final TextView mTitleTextView;
        final TextView mSummaryTextView;
        final View mDividerView;
        final LinearLayout mButtonContainerLl;
        final TextView mActionBtn1;
        final TextView mActionBtn2;

        public UniversalCardFourViewHolder(View rootView) {
            mTitleTextView = ViewHelper.findView(rootView, R.id.tv_title);
            mSummaryTextView = ViewHelper.findView(rootView, R.id.tv_summary);
            mDividerView = ViewHelper.findView(rootView, R.id.divider);
            mButtonContainerLl = ViewHelper.findView(rootView, R.id.ll_button_container);
            mActionBtn1 = ViewHelper.findView(rootView, R.id.tv_action_1);
            mActionBtn2 = ViewHelper.findView(rootView, R.id.tv_action_2);
        }
    }

    /**
     * Messages of any other type bind nothing and the holder keeps its previous contents.
     */
    @Override
    public void bindDetailView(Context mContext, ChatContext chatContext, final ChatAdapter mChatAdapter, UniversalCardFourViewHolder holder, final Msg msg, int position) {
        // 331: static card, 330: dynamic card
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardFourView(mContext, holder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // Built only for dynamic cards; a card update from a button action goes to the helper
            // together with this message and adapter.
            SchemeUtil.NotifyCallback<UniversalCardBean> notifyCallBack = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean cardBean) {
                    UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(cardBean, msg, mChatAdapter);
                }
            };

            bindCardFourView(mContext, holder, msg, chatContext.getConvBean(), notifyCallBack);
        }

    }


    /**
     * A null card from the helper stops binding and leaves the views unchanged.
     */
    void bindCardFourView(Context context, UniversalCardFourViewHolder holder, Msg msg,
                          ConvBean convBean, SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        UniversalCardBean cardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, callback);
        if (cardBean == null) {
            return;
        }
        setupCardFourView(context, holder, cardBean, msg, convBean, callback);
    }


    /**
     * Here the whole message content is the card JSON; the null callback means button action
     * updates are not forwarded.
     */
    void bindStaticCardFourView(Context context, UniversalCardFourViewHolder holder, Msg msg,
                                ConvBean convBean) {
        UniversalCardBean cardBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (cardBean == null) {
            return;
        }
        setupCardFourView(context, holder, cardBean, msg, convBean, null);
    }

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_four_content;
    }

    @Override
    public UniversalCardFourViewHolder newDetailViewHolder(View itemView) {
        return new UniversalCardFourViewHolder(itemView);
    }

    void setupCardFourView(Context context, UniversalCardFourViewHolder holder, UniversalCardBean cardBean,
                           Msg msg, ConvBean convBean, SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        // A null model returns before any view is touched.
        CardModelFour cardMode = JsonUtil.fromJson(cardBean.uiModel, CardModelFour.class);
        if (cardMode == null) {
            return;
        }
        // 标题
        holder.mTitleTextView.setVisibility(TextUtils.isEmpty(cardMode.title) ? View.GONE : View.VISIBLE);
        // Visibility was decided on the untrimmed title; the trimmed text is what is shown.
        String titleText = StringUtil.trim(cardMode.title);
        SensitiveDataMonitor.monitor(titleText);
        holder.mTitleTextView.setText(titleText);

        // 描述
        holder.mSummaryTextView.setVisibility(TextUtils.isEmpty(cardMode.summary) ? View.GONE : View.VISIBLE);
        String summaryText = StringUtil.trim(cardMode.summary);
        SensitiveDataMonitor.monitor(summaryText);
        holder.mSummaryTextView.setText(summaryText);

        // 按钮
        if (CollectionUtil.isEmpty(cardMode.buttons)) {
            // The divider and the button row are hidden and shown together, so a divider never
            // appears without buttons.
            holder.mDividerView.setVisibility(View.GONE);
            holder.mButtonContainerLl.setVisibility(View.GONE);
        } else {
            holder.mDividerView.setVisibility(View.VISIBLE);
            holder.mButtonContainerLl.setVisibility(View.VISIBLE);

            // 第一个按钮
            CardButtonBean btnBean1 = cardMode.buttons.get(0);
            // The first button is bound whenever the list is non-empty; this method does not
            // change its visibility.
            UniversalCardMsgHelper.initCardButton(mActivityContext, context, btnBean1, holder.mActionBtn1, msg, convBean, callback);
            // 第二个按钮
            if (cardMode.buttons.size() > 1) {
                holder.mActionBtn2.setVisibility(View.VISIBLE);
                // Only indexes 0 and 1 are read: a list of three buttons shows the first two and
                // ignores the third.
                CardButtonBean btnBean2 = cardMode.buttons.get(1);
                UniversalCardMsgHelper.initCardButton(mActivityContext, context, btnBean2, holder.mActionBtn2, msg, convBean, callback);
            } else {
                // With a single button, the second view is hidden so only one action shows.
                holder.mActionBtn2.setVisibility(View.GONE);
            }
        }
    }

}
