/*
 * Shows a reply message as a chat list item, using TextMsgHelper.setErrorReplyContent for the
 * quoted part. newViewHolder looks up the text, read count, emergency and read-status views, the
 * reply container, and a single error text view. bindView runs the base binding, fills the
 * message's own text and status through setTextContentForRightMsg, and then fills the quoted part.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RightMsgReplyErrorHandler extends BaseRightMsgHandler<RightMsgReplyErrorHandler.RightMsgReplyErrorViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightMsgReplyErrorHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_reply_error_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        TextMsgHelper.setTextContentForRightMsg(mActivityContext, mChatContext, mContext, mMsg, mMsgType,
                mIsMe, mViewHolder.mMsgTextView, mViewHolder.mMsgReadNumbers,
                mViewHolder.mEmergencyIcon, mViewHolder.mReadStatusIcon);
        // Unlike the image reply handler, there is no name or image view here, only
        // mErrorMsgTextView with the reply container; this call also puts mContext before
        // mChatContext in its argument order.
        TextMsgHelper.setErrorReplyContent(mActivityContext, mMsg.getMsgAttr(), mContext,
                mChatContext, mViewHolder.mErrorMsgTextView, mViewHolder.mReplyMsgContainer, mMsg,
                mViewHolder.mContainer);
    }

    @Override
    public RightMsgReplyErrorViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61255, new Class[]{View.class, View.class}, RightMsgReplyErrorViewHolder.class);
        if (result.isSupported) {
            return (RightMsgReplyErrorViewHolder) result.result;
        }
        return new RightMsgReplyErrorViewHolder(rootView, detailView);
    }

    public static class RightMsgReplyErrorViewHolder extends BaseRightViewHolder {
        TextView mMsgTextView;
        TextView mMsgReadNumbers;
        ImageView mEmergencyIcon;
        ImageView mReadStatusIcon;
        LinearLayout mReplyMsgContainer;
        TextView mErrorMsgTextView;
        LinearLayout mContainer;

        RightMsgReplyErrorViewHolder(View rootView, View detailView) {
            // Same choice as the image reply holder: the base holder gets the
            // chat_item_detail_container child, which mContainer also holds.
            super(rootView, detailView.findViewById(R.id.chat_item_detail_container));
            mMsgTextView = detailView.findViewById(R.id.chat_item_detail_content);
            mMsgReadNumbers = detailView.findViewById(R.id.chat_item_detail_read_count);
            mEmergencyIcon = detailView.findViewById(R.id.chat_msg_emergency);
            mReadStatusIcon = detailView.findViewById(R.id.chat_msg_read_status);
            mReplyMsgContainer = detailView.findViewById(R.id.chatui_reply_msg_container);
            // The quoted part is a single text view, and the id is looked up inside detailView, so
            // it has to exist in the reply_error layout or the field stays null.
            mErrorMsgTextView = detailView.findViewById(R.id.chatui_right_text_msg_reply_content);
            mContainer = detailView.findViewById(R.id.chat_item_detail_container);
        }
    }
}
