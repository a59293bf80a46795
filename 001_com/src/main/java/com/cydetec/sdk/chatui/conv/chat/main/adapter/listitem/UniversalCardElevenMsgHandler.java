/*
 * Binds an evaluation card row in three steps. It reads the card from the message, parses the
 * card's uiModel JSON into CardModelEleven, and fills the title and the two block lists. Both
 * block adapters share one click listener, which passes the block's schema to SchemeUtil along
 * with the notify callback. For a dynamic card, the result of an action is written back into the
 * message and the chat is redrawn. The view holder sets the layout managers of both RecyclerViews
 * once, when the row's view is created.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardBlockItem;
import com.cydetec.sdk.chatui.conv.bean.CardModelEleven;
import com.cydetec.sdk.chatui.conv.chat.adapter.OnItemClickListener;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;

/**
 * Universal card eleven (evaluation card): a title, the levels to pick (switch blocks, each shown
 * in its picked or unpicked colour and icon) and the rating buttons (text blocks). A tap on a
 * block runs its schema; a dynamic card (330) is then fetched again so the picked state shows.
 */
public class UniversalCardElevenMsgHandler extends BaseCardMsgHandler<UniversalCardElevenMsgHandler.UniversalCardElevenViewHolder> {

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_eleven_content;
    }

    @Override
    public UniversalCardElevenViewHolder newDetailViewHolder(View convertView) {
        return new UniversalCardElevenViewHolder(convertView);
    }

    @Override
    public void bindDetailView(final Context context, ChatContext chatContext, final ChatAdapter chatAdapter,
                               UniversalCardElevenViewHolder holder, final Msg msg, int position) {
        // 331: static card (no callback), 330: dynamic card
        SchemeUtil.NotifyCallback<UniversalCardBean> callback = null;
        // Only a dynamic card gets a callback. It stores the fresh card in the message and calls
        // notifyDataSetChanged on the whole adapter, not only on this row.
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            callback = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean card) {
                    UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(card, msg, chatAdapter);
                }
            };
        }
        // A static card is parsed straight from the message. A dynamic one goes through
        // getUniversalCardBean, which returns the stored card at once. When that card is missing,
        // has no uiModel or has expired, and the message has a positive id, it also fetches a
        // fresh card and reports it through the callback later.
        UniversalCardBean cardBean = callback == null ? UniversalCardMsgHelper.getCardBean(msg)
                : UniversalCardMsgHelper.getUniversalCardBean(msg, callback);
        CardModelEleven cardModel = cardBean == null ? null : JsonUtil.fromJson(cardBean.uiModel, CardModelEleven.class);
        // With no card or an unparsable uiModel, the method returns before touching any view, so
        // the views keep what an earlier bind put in them.
        if (cardModel == null) {
            return;
        }
        // Visibility tests the raw title, while the text shown is the trimmed title.
        holder.mTitleTextView.setVisibility(TextUtils.isEmpty(cardModel.title) ? View.GONE : View.VISIBLE);
        SensitiveDataMonitor.monitor(StringUtil.trim(cardModel.title));
        holder.mTitleTextView.setText(StringUtil.trim(cardModel.title));

        // Copied into a final local so the anonymous listener can capture it. It is null for a
        // static card, so actions on a static card get no update callback.
        final SchemeUtil.NotifyCallback<UniversalCardBean> notifyCallback = callback;
        OnItemClickListener<CardBlockItem> blockClickListener = new OnItemClickListener<CardBlockItem>() {
            @Override
            public void onItemClick(int itemPosition, CardBlockItem item, View view) {
                SchemeUtil.handUrlSchemeClick(mActivityContext, context, msg, item.schema, notifyCallback);
            }
        };
        // New adapters are built on every bind, so a reused row never keeps the blocks of the
        // message it showed before.
        UniversalCardElevenCardSwitchBlockAdapter switchAdapter = new UniversalCardElevenCardSwitchBlockAdapter(context);
        switchAdapter.setItems(cardModel.switchBlocks);
        switchAdapter.setItemClickListener(blockClickListener);
        // A block list with no items hides its RecyclerView.
        holder.mSwitchBlockView.setVisibility(switchAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        holder.mSwitchBlockView.setAdapter(switchAdapter);
        UniversalCardElevenCardTextBlockAdapter textAdapter = new UniversalCardElevenCardTextBlockAdapter(context);
        textAdapter.setItems(cardModel.textBlocks);
        textAdapter.setItemClickListener(blockClickListener);
        holder.mTextBlockView.setVisibility(textAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        holder.mTextBlockView.setAdapter(textAdapter);
    }

    public static class UniversalCardElevenViewHolder {
        final TextView mTitleTextView;
        final RecyclerView mSwitchBlockView;
        final RecyclerView mTextBlockView;

        public UniversalCardElevenViewHolder(View convertView) {
            mTitleTextView = ViewHelper.findView(convertView, R.id.tv_title);
            mSwitchBlockView = ViewHelper.findView(convertView, R.id.rv_switch_blocks);
            // Switch blocks run in a horizontal row, and text blocks in a vertical list, the
            // default orientation.
            mSwitchBlockView.setLayoutManager(new LinearLayoutManager(convertView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mTextBlockView = ViewHelper.findView(convertView, R.id.rv_text_blocks);
            mTextBlockView.setLayoutManager(new LinearLayoutManager(convertView.getContext()));
        }
    }
}
