/*
 * Binds one group member into the shared avatar-and-name cell. It loads the avatar, shows the
 * group nickname through ContactsUiHelper, and makes a tap on the avatar open that member's
 * profile. The click handler reads the member, the group config and the conversation held by this
 * item. It drops the tap when the config forbids talking to that kind of member. When the holder
 * is recycled, the listener is removed again.
 */
package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsUiHelper;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ConvUtil;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description : 群聊信息页：群成员Item
 */
public class GroupConvDetailGroupMemberItem extends GroupConvDetailGroupMemberBaseItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This base URL is passed unchanged to jumpToUserProfileActivity when the avatar is tapped.
     */
    private String mUserProfileBaseUrl;
    private final ShortUserInfo mShortUserInfo;
    private final GroupConvConfig mConvConfig;
    /**
     * This conversation is used only by ConvUtil.canSpeaker2User in the click check.
     */
    private ConvBean mConvBean;

    public GroupConvDetailGroupMemberItem(ShortUserInfo shortUserInfo, GroupConvConfig convConfig, String profielUrl, ConvBean convBean) {
        mShortUserInfo = shortUserInfo;
        mConvConfig = convConfig;
        mUserProfileBaseUrl = profielUrl;
        this.mConvBean = convBean;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // If a Robust patch handles this bind, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 63141,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        GroupConvDetailGroupMemberBaseItem.ViewHolder holder = (GroupConvDetailGroupMemberBaseItem.ViewHolder) viewHolder;
        Context context = viewHolder.itemView.getContext();

        // The dimension resource id itself, not a pixel size, is handed to loadAvatar as both
        // width and height.
        int avatarSize = R.dimen.chatui_contacts_list_avatar_size;
        ConvUiHelper.loadAvatar(context, mShortUserInfo.avatar, holder.mAvatarImageView,
                avatarSize, avatarSize, false);

        ContactsUiHelper.setupGroupNikeName(mConvConfig, mShortUserInfo, holder.mUserNameTextView);

        // 设置点击事件
        holder.mAvatarImageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 63143, new Class[]{View.class},
                        void.class).isSupported) {
                    return;
                }
                // When the analytics bridge returns 1, the tap is consumed and no profile opens.
                if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
                    return;
                }
                // The checks run in this order: a type 1 member needs canSpeakToBUser and then
                // ConvUtil.canSpeaker2User for its ucid, and a type 2 member needs
                // canSpeakToCUser. For example, a type 2 member in a group whose config denies C
                // users returns with no jump. If the config is null or the member has any other
                // type, the profile opens at once.
                if (mConvConfig != null) {
                    if (mShortUserInfo.type == 1 && !mConvConfig.canSpeakToBUser()) {
                        return;
                    }
                    if (mShortUserInfo.type == 2 && !mConvConfig.canSpeakToCUser()) {
                        return;
                    }
                    if (mShortUserInfo.type == 1
                            && !ConvUtil.canSpeaker2User(mConvBean, mConvConfig, mShortUserInfo.ucid)) {
                        return;
                    }
                }
                // The context here was captured at bind time from the holder's item view.
                ChatUiSdk.getChatJumpActivityDependency().jumpToUserProfileActivity(context, mShortUserInfo.ucid, mShortUserInfo.type, mUserProfileBaseUrl);
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 63142,
                new Class[]{RecyclerView.ViewHolder.class}, void.class).isSupported) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.getContext();
        // Removing the listener stops a reused holder from opening this member's profile before
        // its next bind, and drops the holder's reference to this item.
        holder.mAvatarImageView.setOnClickListener(null);
        super.onViewRecycled(viewHolder);
    }
}
