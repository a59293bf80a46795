/*
 * Shows a universal card message in the post-login chat list. The constructor picks a card handler
 * from the card id, and the static onCreateViewHolder inflates the shared card layout. On bind,
 * the holder clears its detail container and builds a new chat context and adapter. The handler
 * then inflates, binds and labels the card detail, and tapping the cover text opens the login
 * flow. After bindView, onBindViewHolder passes the item view and the tail prompt view to
 * PostLoginHelper.setupView.
 */
package com.cydetec.sdk.chatui.conv.chat.postlogin.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseCardMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardEightMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardElevenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardFiveMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardFourMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardFourteenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardNineMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardOneMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardSevenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardSixMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardTenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardThirteenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardThreeMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardTwelveMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardTwoMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.conv.chat.postlogin.PostLoginHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;

public class PostLoginStaticUniversalCardItem implements IPostLoginChatItem {
    private Msg mMsg;
    /**
     * Chosen once in the constructor, so every rebind of this item reuses the same handler
     * instance.
     */
    private BaseCardMsgHandler mMsgHandler;

    public PostLoginStaticUniversalCardItem(Msg msg, UniversalCardBean bean) {
        mMsg = msg;
        mMsgHandler = obtainMsgHandler(bean.cardID);
    }

    /**
     * Maps a card id to a new handler instance. Ids 1 through 14 each get their own handler class;
     * any other id, including 0 or a negative value, falls through the switch and yields null.
     * Example: cardID 7 returns a UniversalCardSevenMsgHandler.
     */
    public static BaseCardMsgHandler obtainMsgHandler(int cardID) {
        switch (cardID) {
            case 1:
                return new UniversalCardOneMsgHandler();
            case 2:
                return new UniversalCardTwoMsgHandler();
            case 3:
                return new UniversalCardThreeMsgHandler();
            case 4:
                return new UniversalCardFourMsgHandler();
            case 5:
                return new UniversalCardFiveMsgHandler();
            case 6:
                return new UniversalCardSixMsgHandler();
            case 7:
                return new UniversalCardSevenMsgHandler();
            case 8:
                return new UniversalCardEightMsgHandler();
            case 9:
                return new UniversalCardNineMsgHandler();
            case 10:
                return new UniversalCardTenMsgHandler();
            case 11:
                return new UniversalCardElevenMsgHandler();
            case 12:
                return new UniversalCardTwelveMsgHandler();
            case 13:
                return new UniversalCardThirteenMsgHandler();
            case 14:
                return new UniversalCardFourteenMsgHandler();
        }
        return null;
    }

    /**
     * Static so a holder can be created before any item is bound. It inflates with attachToRoot
     * false because RecyclerView attaches item views itself.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.chatui_chat_item_post_login_static_universal_card, parent, false);
        return new PostLoginStaticUniversalCardViewHolder(view);
    }

    /**
     * onBindViewHolder casts the holder to PostLoginStaticUniversalCardViewHolder, so this type id
     * must only be paired with holders made by this class's onCreateViewHolder.
     */
    @Override
    public int getItemViewType() {
        return 331;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostLoginStaticUniversalCardViewHolder viewHolder = (PostLoginStaticUniversalCardViewHolder) holder;
        viewHolder.bindView(mMsgHandler, mMsg, position);
        PostLoginHelper.setupView(
                viewHolder.itemView,
                viewHolder.mCardPromptTextView
        );
    }

    /**
     * Looks up the card views once per inflated item view; bindView rebuilds only the detail area
     * on each bind.
     */
    public static class PostLoginStaticUniversalCardViewHolder extends RecyclerView.ViewHolder {
        final TextView mCardTypeTextView;
        final TextView mCardPromptTextView;
        final LinearLayout mCardContentView;
        final TextView mCoverTextView;
        /**
         * Replaced on every bind, since a recycled holder may next show a different card type.
         */
        private BaseCardMsgHandler mCardMsgHandler;

        public PostLoginStaticUniversalCardViewHolder(View itemView) {
            super(itemView);
            mCardPromptTextView = ViewHelper.findView(itemView, R.id.tv_chat_card_tail);
            mCardContentView = ViewHelper.findView(itemView, R.id.chat_item_detail_container);
            mCardTypeTextView = ViewHelper.findView(itemView, R.id.tv_chatui_chat_card_type);
            mCoverTextView = ViewHelper.findView(itemView, R.id.chatui_post_login_cover_text);
        }

        public void bindView(BaseCardMsgHandler msgHandler, Msg msg, int position) {
            mCardMsgHandler = msgHandler;
            // A recycled holder still contains the previous card's detail view. Clearing it first
            // keeps exactly one detail view in the container.
            mCardContentView.removeAllViews();
            Context context = mCardContentView.getContext();
            // The handler methods take a chat context and an adapter, so a new context holding an
            // empty ConvBean and a new ChatAdapter are built on every bind.
            ChatContext chatContext = new ChatContext();
            chatContext.setConvBean(new ConvBean());
            ChatAdapter adapter = new ChatAdapter(context, context, chatContext, null, false);

            // Inflated against the container to get its layout params but not attached, so the
            // handler can bind it before addView places it.
            View contentView = LayoutInflater.from(context).inflate(
                    mCardMsgHandler.detailLayoutResId(), mCardContentView, false);
            Object holder = mCardMsgHandler.newDetailViewHolder(contentView);
            mCardMsgHandler.bindDetailView(context, chatContext, adapter, holder, msg, position);
            mCardContentView.addView(contentView);
            mCardMsgHandler.setupCardLabel(context, chatContext, adapter, mCardTypeTextView, msg);

            // 未登录, 点击登录
            mCoverTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the content view's context. Each bind replaces the listener left on a
                    // recycled holder.
                    ChatUiSdk.goToLogin(context);
                }
            });
        }
    }
}
