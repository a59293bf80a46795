/*
 * Shows a reply message whose quoted part is an image, as a chat list item. newViewHolder looks
 * up, in the detail layout, the message text, read count, emergency and read-status icons, and the
 * quoted sender name, quoted image and the two containers. bindView runs the base binding.
 * TextMsgHelper.setTextContentForRightMsg then fills the message's own text and status views, and
 * TextMsgHelper.setReplyContent fills the quoted part.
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

public class RightImageMsgReplyHandler extends BaseRightMsgHandler<RightImageMsgReplyHandler.RightImageMsgReplyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightImageMsgReplyHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_image_reply_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        // Fills the message's own text, read count and status icons using mMsgType and mIsMe; the
        // quoted part is handled separately in the next call.
        TextMsgHelper.setTextContentForRightMsg(mActivityContext, mChatContext, mContext, mMsg, mMsgType,
                mIsMe, mViewHolder.mMsgTextView, mViewHolder.mMsgReadNumbers,
                mViewHolder.mEmergencyIcon, mViewHolder.mReadStatusIcon);
        // The quoted part is built from mMsg.getMsgAttr(), and mMsg and mContainer are passed as
        // well; mReplyMsgContent is an ImageView, so the quoted content in this layout is an
        // image.
        TextMsgHelper.setReplyContent(mActivityContext, mMsg.getMsgAttr(), mChatContext, mContext,
                mViewHolder.mReplyMsgName, mViewHolder.mReplyMsgContent,
                mViewHolder.mReplyMsgContainer, mMsg, mViewHolder.mContainer);
    }

    @Override
    public RightImageMsgReplyViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61251, new Class[]{View.class, View.class}, RightImageMsgReplyViewHolder.class);
        if (result.isSupported) {
            return (RightImageMsgReplyViewHolder) result.result;
        }
        return new RightImageMsgReplyViewHolder(rootView, detailView);
    }

    public static class RightImageMsgReplyViewHolder extends BaseRightViewHolder {
        TextView mMsgTextView;
        TextView mMsgReadNumbers;
        ImageView mEmergencyIcon;
        ImageView mReadStatusIcon;
        TextView mReplyMsgName;
        ImageView mReplyMsgContent;
        LinearLayout mReplyMsgContainer;
        LinearLayout mContainer;

        RightImageMsgReplyViewHolder(View rootView, View detailView) {
            // The base holder receives the chat_item_detail_container child rather than the whole
            // detail view, and mContainer below refers to that same view; findViewById returns
            // null if the layout has no view with that id.
            super(rootView, detailView.findViewById(R.id.chat_item_detail_container));
            mMsgTextView = detailView.findViewById(R.id.chat_item_detail_content);
            mMsgReadNumbers = detailView.findViewById(R.id.chat_item_detail_read_count);
            mEmergencyIcon = detailView.findViewById(R.id.chat_msg_emergency);
            mReadStatusIcon = detailView.findViewById(R.id.chat_msg_read_status);
            mReplyMsgName = detailView.findViewById(R.id.chatui_right_text_msg_reply_from_name);
            mReplyMsgContent = detailView.findViewById(R.id.chatui_right_text_msg_reply_from_content);
            mReplyMsgContainer = detailView.findViewById(R.id.chatui_reply_msg_container);
            mContainer = detailView.findViewById(R.id.chat_item_detail_container);
        }
    }

}
