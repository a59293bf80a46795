package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** My text message: its text in a bubble on the right. */
public class RightTextMsgHandler extends BaseRightMsgHandler<RightTextMsgHandler.RightTextMsgViewHolder> {

    public RightTextMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_text_msg_right);
    }

    @Override
    public void bindView() {
        super.bindView();
        // mMsg and mViewHolder are set by the base class and must be ready by the time bindView
        // runs.
        SensitiveDataMonitor.monitor(mMsg.getMsgContent());
        mViewHolder.mMsgTextView.setText(mMsg.getMsgContent());
    }

    @Override
    public RightTextMsgViewHolder newViewHolder(View rootView, View detailView) {
        return new RightTextMsgViewHolder(rootView, detailView);
    }

    public static class RightTextMsgViewHolder extends BaseRightViewHolder {
        public final TextView mMsgTextView;

        public RightTextMsgViewHolder(View view, View detailView) {
            super(view, detailView);
            // Found in detailView rather than in the root view, which goes to the base holder.
            mMsgTextView = ViewHelper.findView(detailView, R.id.tv_msg_content);
        }
    }
}
