/*
 * Shows a location message as a chat list item. newViewHolder wraps the detail view in a
 * LocationMsgHelper.ViewHolder. bindView, after the base binding, passes mContext, that holder and
 * the message to LocationMsgHelper.setupView.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RightLocationMsgHandler extends BaseRightMsgHandler<RightLocationMsgHandler.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightLocationMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_location_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        // Only mContext is passed, not the activity context, and the helper gets the inner helper
        // holder rather than this handler.
        LocationMsgHelper.setupView(mContext, mViewHolder.mDetailHolder, mMsg);
    }

    @Override
    public ViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61252, new Class[]{View.class, View.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        return new ViewHolder(rootView, detailView);
    }

    public static class ViewHolder extends BaseRightViewHolder {
        /**
         * Created once per view holder from the detail view and reused on every bind.
         */
        final LocationMsgHelper.ViewHolder mDetailHolder;

        public ViewHolder(View rootView, View detailView) {
            super(rootView, detailView);
            mDetailHolder = new LocationMsgHelper.ViewHolder(detailView);
        }
    }
}
