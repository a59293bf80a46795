/*
 * Binds a card message into its detail layout: a title, a full-height list of items and up to two
 * buttons. Static-card messages parse the card bean straight from the message content.
 * Dynamic-card messages get the bean from UniversalCardMsgHelper together with a callback that
 * later passes an updated card, this message and the chat adapter back to the helper. Both paths
 * then parse the bean's uiModel into CardModelFifteen and fill the view holder. A null result at
 * either parsing step returns without touching the holder.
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
import com.cydetec.sdk.chatui.conv.bean.CardModelFifteen;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.fulllist.FullListView;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;

public class UniversalCardFifteenMsgHandler extends BaseCardMsgHandler<UniversalCardFifteenMsgHandler.UniversalCardFifteenViewHolder> {

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_fifteen_content;
    }

    @Override
    public UniversalCardFifteenViewHolder newDetailViewHolder(View convertView) {
        return new UniversalCardFifteenViewHolder(convertView);
    }

    @Override
    public void bindDetailView(final Context context, ChatContext chatContext, final ChatAdapter chatAdapter,
                               UniversalCardFifteenViewHolder holder, final Msg msg, int position) {
        // A message of any other type binds nothing.
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            // 静态卡片
            bindStaticCardView(context, holder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // 动态卡片
            SchemeUtil.NotifyCallback<UniversalCardBean> callback = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean card) {
                    // Fires with a newer card bean; the final msg and chatAdapter captured here
                    // let the helper update the matching item and message list.
                    UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(card, msg, chatAdapter);
                }
            };
            bindCardView(context, holder, msg, chatContext.getConvBean(), callback);
        }
    }

    /**
     * 静态卡片
     */
    private void bindStaticCardView(Context context, UniversalCardFifteenViewHolder holder, Msg msg, ConvBean convBean) {
        // The whole message content is the card JSON; its uiModel field holds a second JSON layer
        // parsed in setupCardView.
        UniversalCardBean universalCardBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (universalCardBean == null) {
            return;
        }
        setupCardView(context, holder, universalCardBean, msg, convBean, null);
    }

    /***
     * 动态卡片
     */
    private void bindCardView(Context context, UniversalCardFifteenViewHolder holder, Msg msg, ConvBean convBean, SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        // The callback is handed to the helper and to each button, so the card can be refreshed
        // after a fetch or a button action.
        UniversalCardBean universalCardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, callback);
        if (universalCardBean == null) {
            return;
        }
        setupCardView(context, holder, universalCardBean, msg, convBean, callback);
    }

    private void setupCardView(Context context, UniversalCardFifteenViewHolder holder, UniversalCardBean universalCardBean, Msg msg,
                               ConvBean convBean, SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        // Parsing uiModel as a second JSON step means a valid card with a malformed or missing
        // uiModel still shows nothing new.
        CardModelFifteen cardModel = JsonUtil.fromJson(universalCardBean.uiModel, CardModelFifteen.class);
        if (cardModel == null) {
            return;
        }

        // Visibility tests the raw title, so a title of only spaces keeps the view visible but
        // shows empty trimmed text.
        holder.mTitleTextView.setVisibility(TextUtils.isEmpty(cardModel.title) ? View.GONE : View.VISIBLE);
        SensitiveDataMonitor.monitor(StringUtil.trim(cardModel.title));
        holder.mTitleTextView.setText(StringUtil.trim(cardModel.title));

        // A new adapter is built on every bind, so each row's click handler captures this message
        // and conversation. mActivityContext comes from the base handler.
        UniversalCardFifteenListAdapter clickListener = new UniversalCardFifteenListAdapter(mActivityContext, context, msg, convBean);
        holder.mItemListView.setAdapter(clickListener);
        // Data is set after the adapter is attached to the list view; a null or empty items list
        // is passed to the adapter unchanged.
        clickListener.setData(cardModel.items);

        // A null or empty button list hides both the divider and the button container.
        if (CollectionUtil.isEmpty(cardModel.buttons)) {
            holder.mDividerView.setVisibility(View.GONE);
            holder.mButtonContainerLayout.setVisibility(View.GONE);
        } else {
            holder.mDividerView.setVisibility(View.VISIBLE);
            holder.mButtonContainerLayout.setVisibility(View.VISIBLE);

            // Only the first two buttons are ever shown. For three buttons, indexes 0 and 1 are
            // bound and index 2 is ignored.
            CardButtonBean button1 = cardModel.buttons.get(0);
            UniversalCardMsgHelper.initCardButton(mActivityContext, context, button1, holder.mAction1, msg, convBean, callback);
            // With exactly one button, the second action view is hidden so that only the first one
            // shows.
            if (cardModel.buttons.size() > 1) {
                holder.mAction2.setVisibility(View.VISIBLE);
                CardButtonBean button2 = cardModel.buttons.get(1);
                UniversalCardMsgHelper.initCardButton(mActivityContext, context, button2, holder.mAction2, msg, convBean, callback);
            } else {
                holder.mAction2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the card's views, each looked up once from the inflated detail layout so that later
     * binds can reuse them.
     */
    public static class UniversalCardFifteenViewHolder {
        final TextView mTitleTextView;
        final FullListView mItemListView;
        final View mDividerView;
        final LinearLayout mButtonContainerLayout;
        final TextView mAction1;
        final TextView mAction2;

        /**
         * The ids must exist in the layout returned by detailLayoutResId, because the bind code
         * uses each field without a null check.
         */
        public UniversalCardFifteenViewHolder(View convertView) {
            mTitleTextView = ViewHelper.findView(convertView, R.id.tv_title);
            mItemListView = ViewHelper.findView(convertView, R.id.lv_items);
            mDividerView = ViewHelper.findView(convertView, R.id.divider);
            mButtonContainerLayout = ViewHelper.findView(convertView, R.id.ll_button_container);
            mAction1 = ViewHelper.findView(convertView, R.id.tv_action_1);
            mAction2 = ViewHelper.findView(convertView, R.id.tv_action_2);
        }
    }
}
