/*
 * Draws and handles a group invitation card. bindView parses the message content with JsonUtil
 * into GroupInvitationBean, shows the group title and avatar, and sets a click listener. On a tap,
 * the listener asks IM to join the group with the card's fields. A successful response then opens
 * that chat through the jump dependency, using the activity context.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.ConvInfoResult;
import com.google.gson.annotations.SerializedName;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/**
 * A group invitation card ({"conv_id", "conv_title", "conv_avatar", "share_ucid", "ts", "sign"}):
 * the group's name and picture; a tap joins the group by the card and opens its chat.
 */
public final class GroupInvitationMsgHelper {
    private GroupInvitationMsgHelper() {
    }

    /**
     * Filled by Gson; ts and sign map by field name, the other fields through their SerializedName
     * keys.
     */
    static class GroupInvitationBean {
        @SerializedName("conv_id")
        long convId;
        @SerializedName("conv_title")
        String convTitle;
        @SerializedName("conv_avatar")
        String convAvatar;
        @SerializedName("share_ucid")
        String shareUcid;
        long ts;
        String sign;
    }

    /**
     * Built once per detail view, so the card's views are looked up only once rather than on each
     * bind.
     */
    public static class GroupInvitationViewHolder {
        final View mRootView;
        final ImageView mAvatarImageView;
        final TextView mTitleTextView;

        public GroupInvitationViewHolder(View detailView) {
            mRootView = detailView;
            mAvatarImageView = ViewHelper.findView(detailView, R.id.chatui_iv_group_invitation_avatar);
            mTitleTextView = ViewHelper.findView(detailView, R.id.chatui_tv_group_invitation_title);
        }
    }

    /**
     * context supplies strings and the avatar loader. activityContext is kept final because the
     * asynchronous join callback uses it later to open the chat.
     */
    static void bindView(final Context activityContext, Context context, GroupInvitationViewHolder holder, Msg msg) {
        final GroupInvitationBean bean = msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), GroupInvitationBean.class);
        // An unreadable card shows an empty title instead of the format string with a null group
        // name.
        String title = bean == null ? "" : context.getString(R.string.chatui_chat_group_invitation_title, bean.convTitle);
        SensitiveDataMonitor.monitor(title);
        holder.mTitleTextView.setText(title);
        ConvUiHelper.loadAvatar(context, bean == null ? null : bean.convAvatar, holder.mAvatarImageView,
                R.dimen.chatui_contacts_list_avatar_size, R.dimen.chatui_contacts_list_avatar_size, false);
        // Clears any listener left from a previous card on a recycled row, so tapping a broken
        // card does nothing.
        if (bean == null) {
            holder.mRootView.setOnClickListener(null);
            return;
        }
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AnalyticsEventsBridge.onViewClick returns 1, the tap stops here and no join
                // is attempted.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // All four values go to the server exactly as parsed from the card; none are
                // checked here.
                IM.getInstance().joinGroupConvByInvitationCard(bean.convId, bean.shareUcid, bean.ts, bean.sign,
                        new CallBackListener<BaseResponse<ConvInfoResult>>() {
                            @Override
                            public void onResponse(BaseResponse<ConvInfoResult> result) {
                                // Opens the chat only on errno 0 with data, using the conv_id the
                                // server returns rather than the card's convId.
                                if (result != null && result.errno == 0 && result.data != null) {
                                    ChatUiSdk.getChatJumpActivityDependency().jumpToChat(activityContext, result.data.conv_id);
                                }
                            }

                            @Override
                            public void onError(IMException e) {
                            }
                        });
            }
        });
    }
}
