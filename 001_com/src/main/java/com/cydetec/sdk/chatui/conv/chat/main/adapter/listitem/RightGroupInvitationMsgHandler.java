/*
 * Shows a group invitation as a chat list item. newViewHolder wraps the detail view in a
 * GroupInvitationMsgHelper.GroupInvitationViewHolder. bindView runs the base binding and then
 * hands both contexts, that inner holder and the message to GroupInvitationMsgHelper.bindView, so
 * the invitation rendering itself happens in the helper.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RightGroupInvitationMsgHandler extends BaseRightMsgHandler<RightGroupInvitationMsgHandler.RightGroupInvitationMsgViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightGroupInvitationMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_group_invitation_msg_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        // Passes both the activity context and mContext, and the inner helper holder rather than
        // this handler's own holder.
        GroupInvitationMsgHelper.bindView(mActivityContext, mContext, mViewHolder.mHolder, mMsg);
    }

    @Override
    public RightGroupInvitationMsgViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61247, new Class[]{View.class, View.class}, RightGroupInvitationMsgViewHolder.class);
        if (result.isSupported) {
            return (RightGroupInvitationMsgViewHolder) result.result;
        }
        return new RightGroupInvitationMsgViewHolder(rootView, detailView);
    }

    public static class RightGroupInvitationMsgViewHolder extends BaseRightViewHolder {
        /**
         * Created once per view holder around the detail view and reused by every bindView call on
         * that holder.
         */
        final GroupInvitationMsgHelper.GroupInvitationViewHolder mHolder;

        RightGroupInvitationMsgViewHolder(View rootView, View detailView) {
            super(rootView, detailView);
            mHolder = new GroupInvitationMsgHelper.GroupInvitationViewHolder(detailView);
        }
    }
}
