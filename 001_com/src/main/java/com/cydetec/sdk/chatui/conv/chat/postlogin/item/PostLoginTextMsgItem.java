/*
 * Shows a plain text message in the post-login chat list. onBindViewHolder sets the link color and
 * formats the content through TextMsgHelper. It then passes the item view and tail prompt to
 * PostLoginHelper.setupView, and makes the cover text open the login flow.
 */
package com.cydetec.sdk.chatui.conv.chat.postlogin.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.TextMsgHelper;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.conv.chat.postlogin.PostLoginHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

public class PostLoginTextMsgItem implements IPostLoginChatItem {
    private Msg mMsg;

    public PostLoginTextMsgItem(Msg msg) {
        mMsg = msg;
    }

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.chatui_chat_item_post_login_text_msg, parent, false);
        return new PostLoginTextMsgViewHolder(view);
    }

    /**
     * The holder is cast to PostLoginTextMsgViewHolder, so this type id must map to holders from
     * this class's onCreateViewHolder.
     */
    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostLoginTextMsgViewHolder viewHolder = (PostLoginTextMsgViewHolder) holder;
        Context context = viewHolder.itemView.getContext();
        viewHolder.mTextMsgView.setLinkTextColor(
                context.getResources().getColor(R.color.chatui_chat_link_rich_text_color));
        // TextMsgHelper needs a chat context, so a new one holding an empty ConvBean is built per
        // bind. The message's content, type, id and sender are passed through as stored.
        ChatContext chatContext = new ChatContext();
        chatContext.setConvBean(new ConvBean());
        TextMsgHelper.setTextView(
                context,
                chatContext,
                viewHolder.mTextMsgView,
                mMsg.getMsgContent(),
                mMsg.getMsgType(),
                mMsg.getMsgId(),
                mMsg.getMsgFrom(),
                true
        );
        PostLoginHelper.setupView(
                viewHolder.itemView,
                viewHolder.mCardPromptTextView
        );
        // Set again on every bind, replacing any listener from the holder's previous use, and
        // calls login with the item view's context.
        viewHolder.mCoverTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUiSdk.goToLogin(context);
            }
        });
    }

    /**
     * Looks up the text, tail prompt and cover views once per inflated item view, so binds only
     * update them.
     */
    public static class PostLoginTextMsgViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextMsgView;
        final TextView mCardPromptTextView;
        final TextView mCoverTextView;

        public PostLoginTextMsgViewHolder(View itemView) {
            super(itemView);
            mCardPromptTextView = ViewHelper.findView(itemView, R.id.tv_chat_card_tail);
            mTextMsgView = ViewHelper.findView(itemView, R.id.tv_msg_content);
            mCoverTextView = ViewHelper.findView(itemView, R.id.chatui_post_login_cover_text);
        }
    }
}
