/*
 * Shows an image message as a chat list item. newViewHolder wraps the detail view in an
 * ImageMsgHelper.ViewHolder. bindView, after the base binding, calls ImageMsgHelper.setupView with
 * the adapter, the item position, the message, that holder and the handler itself.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Implements MsgHelperDependency so that bindView can pass the handler itself to
 * ImageMsgHelper.setupView as that dependency.
 */
public class RightImageMsgHandler extends BaseRightMsgHandler<RightImageMsgHandler.RightImageViewHolder>
        implements MsgHelperDependency {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightImageMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_image_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        // Unlike the location and invitation handlers, this one also gives the helper the chat
        // adapter and this item's position, not just the message and holder.
        ImageMsgHelper.setupView(mContext, mChatAdapter, mPosition, mMsg, mViewHolder.mDetailHolder, this);
    }

    @Override
    public RightImageViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61248, new Class[]{View.class, View.class}, RightImageViewHolder.class);
        if (result.isSupported) {
            return (RightImageViewHolder) result.result;
        }
        return new RightImageViewHolder(rootView, detailView);
    }

    public static class RightImageViewHolder extends BaseRightViewHolder {
        final ImageMsgHelper.ViewHolder mDetailHolder;

        RightImageViewHolder(View view, View detailView) {
            super(view, detailView);
            mDetailHolder = new ImageMsgHelper.ViewHolder(detailView);
        }
    }
}
