/*
 * Shows a call message as a chat list item using the layout
 * chatui_chat_item_detail_rtc_call_right. bindView does nothing beyond the base binding.
 * newViewHolder builds a holder that finds a call text view and a call icon in the detail view.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RightRtcCallMsgHandler extends BaseRightMsgHandler<RightRtcCallMsgHandler.RightRtcCallMsgViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightRtcCallMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_rtc_call_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No call-specific data is bound here, and nothing in this method writes to the holder's
        // call text or icon.
        super.bindView();
    }

    @Override
    public RightRtcCallMsgViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61259, new Class[]{View.class, View.class}, RightRtcCallMsgViewHolder.class);
        if (result.isSupported) {
            return (RightRtcCallMsgViewHolder) result.result;
        }
        return new RightRtcCallMsgViewHolder(rootView, detailView);
    }

    public static class RightRtcCallMsgViewHolder extends BaseRightViewHolder {
        /**
         * Both views are looked up once in the constructor, directly from detailView rather than
         * from a container child as in the reply holders.
         */
        TextView mRtcCallMsgTextView;
        ImageView mRtcCallMsgImageView;

        public RightRtcCallMsgViewHolder(View rootView, View detailView) {
            super(rootView, detailView);
            mRtcCallMsgTextView = detailView.findViewById(R.id.tv_voice_call_right);
            mRtcCallMsgImageView = detailView.findViewById(R.id.iv_rtc_call_right);
        }
    }
}
