/*
 * Base for the chat row holders. It keeps the row's root view and an optional separate detail
 * view, and finds the timestamp text and avatar image that the left and right holders share.
 * Subclasses call this constructor first, then look up their own views from the same root.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.meituan.robust.ChangeQuickRedirect;

public class ChatViewHolderBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected final View mView;

    public final TextView mMsgTimeTextView;
    public final ImageView mAvatarImageView;


    /**
     * Can be null, because the constructor accepts a null viewForDetail, and getDetailView returns
     * it as is.
     */
    protected final View mDetailView;

    public ChatViewHolderBase(@NonNull View view, @Nullable View viewForDetail) {
        mView = view;
        mDetailView = viewForDetail;
        mMsgTimeTextView = ViewHelper.findView(view, R.id.tv_chat_timestamp);
        mAvatarImageView = ViewHelper.findView(view, R.id.iv_avatar_image);
    }

    public View getView() {
        return mView;
    }

    public View getDetailView() {
        return mDetailView;
    }
}
