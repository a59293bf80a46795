/*
 * Draws a received text message. bindView first lets BaseLeftMsgHandler set the sender's name,
 * then passes the message content to SensitiveDataMonitor.monitor and puts it in the text view.
 * newViewHolder adds the content view to the base left holder.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** A received text message: its text in a bubble on the left, under the sender's name. */
public class LeftTextMsgHandler extends BaseLeftMsgHandler<LeftTextMsgHandler.LeftTextMsgViewHolder> {

    public LeftTextMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_text_msg_left);
    }

    @Override
    public void bindView() {
        // Called first so the sender's name is updated before the content on each bind.
        super.bindView();
        SensitiveDataMonitor.monitor(mMsg.getMsgContent());
        mViewHolder.mMsgTextView.setText(mMsg.getMsgContent());
    }

    @Override
    public LeftTextMsgViewHolder newViewHolder(View rootView, View detailView) {
        return new LeftTextMsgViewHolder(rootView, detailView);
    }

    public static class LeftTextMsgViewHolder extends BaseLeftViewHolder {
        public final TextView mMsgTextView;

        public LeftTextMsgViewHolder(View view, View detailView) {
            super(view, detailView);
            mMsgTextView = ViewHelper.findView(detailView, R.id.tv_msg_content);
        }
    }
}
