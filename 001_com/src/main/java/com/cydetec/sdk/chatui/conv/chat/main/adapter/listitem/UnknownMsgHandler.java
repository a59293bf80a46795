/*
 * Handles messages with no dedicated renderer. It supplies the unknown-message layout, keeps that
 * layout's single text view in a holder, and leaves filling the text to
 * UnknownTypeMsgHelper.setupView.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.db.table.Msg;

/**
 * Desc: 未知消息
 */

public class UnknownMsgHandler extends BaseCardMsgHandler<UnknownMsgHandler.UnknownMsgViewHolder> {

    public static class UnknownMsgViewHolder {
        final TextView mTvContent;

        public UnknownMsgViewHolder(View convertView) {
            mTvContent = ViewHelper.findView(convertView, R.id.tv_content);
        }
    }

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_unknown_msg_content;
    }

    @Override
    public UnknownMsgViewHolder newDetailViewHolder(View convertView) {
        return new UnknownMsgViewHolder(convertView);
    }

    @Override
    public void bindDetailView(Context context, ChatContext chatContext, ChatAdapter chatAdapter, UnknownMsgViewHolder viewHolder, Msg msg, int position) {
        // Only context, the holder's text view and msg are used; chatContext, chatAdapter and
        // position are ignored.
        UnknownTypeMsgHelper.setupView(context, viewHolder.mTvContent, msg);
    }
}
