/*
 * Holds the views of a chat row drawn on the left side. After the base class finds the timestamp
 * and avatar, the constructor looks up the sender name, label, message type and card tail text
 * views, the avatar frame image and the expand container. It does this once, from the same row
 * root, so binding code reads the public fields directly.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;

public class BaseLeftViewHolder extends ChatViewHolderBase {

    public TextView mUserNameTextView;
    public TextView mTvUserLableLeft;
    public TextView mCardTailTextView;
    public TextView mMsgTypeTextView;
    // 头像框
    public ImageView mAvatarSquareFrameImageView;

    public LinearLayout mLlExpand;

    /**
     * viewForDetail may be null and is passed up unchanged. Callers get it back through
     * getDetailView.
     */
    public BaseLeftViewHolder(@NonNull View itemView, @Nullable View viewForDetail) {
        super(itemView, viewForDetail);
        mMsgTypeTextView = ViewHelper.findView(itemView, R.id.tv_chatui_chat_card_type);
        mUserNameTextView = ViewHelper.findView(itemView, R.id.chatui_chat_tv_user_name_left);
        mTvUserLableLeft = ViewHelper.findView(itemView, R.id.chatui_chat_tv_user_lable_left);
        mAvatarSquareFrameImageView = ViewHelper.findView(itemView, R.id.iv_avatar_image_frame);
        mCardTailTextView = ViewHelper.findView(itemView, R.id.tv_chat_card_tail);
        mLlExpand = ViewHelper.findView(itemView, R.id.ll_expand);
    }
}
