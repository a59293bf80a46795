/*
 * Shows a rich-text message as a chat list item, reusing the text layout
 * chatui_chat_item_detail_text_msg_right and RightTextMsgHandler's view holder. bindView, after
 * the base binding, sets the link color on the message text view. It then has
 * RichTextHelper.setupView render the message content into that view.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class  RightRichTextMsgHandler extends BaseRightMsgHandler<RightTextMsgHandler.RightTextMsgViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightRichTextMsgHandler(MsgHandlerParam param) {
        super(param,  R.layout.chatui_chat_item_detail_text_msg_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        //message rich text set color
        mViewHolder.mMsgTextView.setLinkTextColor(mContext.getResources().getColor(R.color.chatui_chat_link_rich_text_color));
        RichTextHelper.setupView(mActivityContext, mContext, mChatContext, mMsg.getMsgContent(), mViewHolder.mMsgTextView, mMsg, true);
    }

    @Override
    public RightTextMsgHandler.RightTextMsgViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61256, new Class[]{View.class, View.class}, RightTextMsgHandler.RightTextMsgViewHolder.class);
        if (result.isSupported) {
            return (RightTextMsgHandler.RightTextMsgViewHolder) result.result;
        }
        return new RightTextMsgHandler.RightTextMsgViewHolder(rootView, detailView);
    }
}
