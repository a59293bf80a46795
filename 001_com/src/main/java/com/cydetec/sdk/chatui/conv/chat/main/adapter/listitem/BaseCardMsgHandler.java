package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.ChatDateUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.db.table.Msg;

/**
 * A card row: a card that spans the chat (no side, no avatar) under the time bar. Subclasses give
 * the card's layout and view holder and bind the message into it.
 */
public abstract class BaseCardMsgHandler<DetailHolder> implements MsgItemHandler {
    protected Context mContext;
    protected Context mActivityContext;
    protected ChatContext mChatContext;
    protected ChatAdapter mChatAdapter;

    /** A card built by class; the chat adapter attaches it to its chat (attach) before use. */
    public BaseCardMsgHandler() {
    }

    public BaseCardMsgHandler(MsgHandlerParam param) {
        attach(param);
    }

    public BaseCardMsgHandler<DetailHolder> attach(MsgHandlerParam param) {
        mContext = param.mContext;
        mActivityContext = param.mActivityContext;
        mChatContext = param.mChatContext;
        mChatAdapter = param.mChatAdapter;
        return this;
    }

    public abstract int detailLayoutResId();

    public abstract DetailHolder newDetailViewHolder(View convertView);

    public abstract void bindDetailView(Context context, ChatContext chatContext, ChatAdapter chatAdapter, DetailHolder viewHolder,
                                        Msg msg, int position);

    /** The card's type label above it (hidden unless the card has one). */
    public void setupCardLabel(Context context, ChatContext chatContext, ChatAdapter chatAdapter, TextView labelTextView, Msg msg) {
        labelTextView.setVisibility(View.GONE);
    }

    /** The link under the card (hidden unless the card has one). */
    public void setupCardSubscript(Context context, ChatContext chatContext, ChatAdapter chatAdapter, TextView subScriptTextView,
                                   Msg msg, int position) {
        subScriptTextView.setVisibility(View.GONE);
    }

    /** Lets a card size its container (the default keeps the frame's wrap-content size). */
    public void improveDetailViewContainer(View detailViewContainer) {
    }

    @Override
    public View getView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.chatui_chat_item_card, parent, false);
        ViewGroup container = ViewHelper.findView(rootView, R.id.chat_item_detail_container);
        improveDetailViewContainer(container);
        View detailView = inflater.inflate(detailLayoutResId(), container, false);
        container.addView(detailView);
        rootView.setTag(R.id.chatui_id_chat_view_holder, newDetailViewHolder(detailView));
        return rootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(View convertView, Msg msg, int position) {
        TextView timeView = ViewHelper.findView(convertView, R.id.tv_chat_timestamp);
        Msg previous = position > 0 ? mChatAdapter.getItem(position - 1) : null;
        boolean show = previous == null || msg.getSendTime() - previous.getSendTime() > BaseMsgHandler.TIME_BAR_INTERVAL_MS;
        timeView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            timeView.setText(ChatDateUtil.formatMsgTime(msg.getSendTime(), mContext));
        }
        setupCardLabel(mContext, mChatContext, mChatAdapter, (TextView) ViewHelper.findView(convertView, R.id.tv_chatui_chat_card_type), msg);
        setupCardSubscript(mContext, mChatContext, mChatAdapter, (TextView) ViewHelper.findView(convertView, R.id.tv_chat_card_tail), msg, position);
        bindDetailView(mContext, mChatContext, mChatAdapter, (DetailHolder) convertView.getTag(R.id.chatui_id_chat_view_holder), msg, position);
    }
}
