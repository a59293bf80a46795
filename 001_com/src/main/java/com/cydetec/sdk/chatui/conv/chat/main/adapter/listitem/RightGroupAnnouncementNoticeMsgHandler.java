/*
 * Shows a group announcement notice as a chat list item on the layout
 * chatui_chat_item_detail_group_announcement_msg_right. The constructor fixes that layout, and
 * newViewHolder finds the title and content text views inside the detail view. bindView runs the
 * base binding, parses the message content JSON into a GroupAnnouncementNoticeMsgBean, and copies
 * its title and notice into those two views. Each overridden method first offers the call to the
 * Robust PatchProxy and returns early when a patch handles it.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.json.JsonTools;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.im.bean.msg.GroupAnnouncementNoticeMsgBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RightGroupAnnouncementNoticeMsgHandler extends
        BaseRightMsgHandler<RightGroupAnnouncementNoticeMsgHandler.RightTextMsgViewHolder> {
    /**
     * Robust hot-patch hook shared by all instances; while it holds no patch for a method,
     * PatchProxy reports the call as unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightGroupAnnouncementNoticeMsgHandler(MsgHandlerParam param) {
        super(param, R.layout.chatui_chat_item_detail_group_announcement_msg_right);
    }

    @Override
    public void bindView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.bindView();
        // The message content is parsed as JSON for the bean; when parsing yields null, neither
        // text view is changed, so both keep whatever text they already had.
        GroupAnnouncementNoticeMsgBean groupNoticeMsgBean = JsonTools.fromJson(mMsg.getMsgContent(),
                GroupAnnouncementNoticeMsgBean.class);
        if (groupNoticeMsgBean != null) {
            String title = groupNoticeMsgBean.title;
            SensitiveDataMonitor.monitor(title);
            mViewHolder.mTitleTextView.setText(title);
            String notice = groupNoticeMsgBean.notice;
            SensitiveDataMonitor.monitor(notice);
            mViewHolder.mMsgTextView.setText(notice);
        }
    }

    @Override
    public RightTextMsgViewHolder newViewHolder(View rootView, View detailView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView, detailView}, this, changeQuickRedirect, false, 61245, new Class[]{View.class, View.class}, RightTextMsgViewHolder.class);
        if (result.isSupported) {
            return (RightTextMsgViewHolder) result.result;
        }
        return new RightTextMsgViewHolder(rootView, detailView);
    }

    public static class RightTextMsgViewHolder extends BaseRightViewHolder {
        TextView mMsgTextView;
        TextView mTitleTextView;

        RightTextMsgViewHolder(View rootView, View detailView) {
            super(rootView, detailView);
            mMsgTextView = detailView.findViewById(R.id.tv_content);
            mTitleTextView = detailView.findViewById(R.id.tv_title);
        }
    }
}
