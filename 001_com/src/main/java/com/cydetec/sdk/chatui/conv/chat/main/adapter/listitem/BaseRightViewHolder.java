/*
 * Holds the views of a chat row drawn on the right side. After the base class finds the timestamp
 * and avatar, the constructor looks up the send status icon, read status text, message type text,
 * blocked prompt and card tail text. It does this once, so binding code sets them through the
 * public fields.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;

public class BaseRightViewHolder extends ChatViewHolderBase {

    public ImageView mMsgStatusImageView;
    public TextView mReadStatusTextView;
    public TextView mCardTailTextView;
    public TextView mMsgTypeTextView;

    public TextView mBlockedPromptTextView;
    public ImageView mAvatarSquareFrameImageView;

    /**
     * The base constructor stores view as the row root and viewForDetail as the detail view.
     */
    public BaseRightViewHolder(View view, View viewForDetail) {
        super(view, viewForDetail);
        mMsgStatusImageView = ViewHelper.findView(view, R.id.iv_chat_msg_status);
        mReadStatusTextView = ViewHelper.findView(view, R.id.tv_chat_msg_read_status);
        mMsgTypeTextView = ViewHelper.findView(view, R.id.tv_chatui_chat_card_type);
        mBlockedPromptTextView = ViewHelper.findView(view, R.id.tv_chat_blocked_prompt);
        mCardTailTextView = ViewHelper.findView(view, R.id.tv_chat_card_tail);
        mAvatarSquareFrameImageView = ViewHelper.findView(view, R.id.iv_avatar_image_frame);
    }
}
