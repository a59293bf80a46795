/*
 * Shows one row of the group member list, with avatar, group nickname, organisation name and a
 * send-message button, and serves as the button's click listener itself. Bind hides the selection
 * checkbox. It shows the button only when the group config allows chatting with this member. A tap
 * on the button reports the conversation id to statistics and opens a chat with the member through
 * a ContactsOperationCallbackImpl built from the Activity. The row uses view type 6, with its own
 * layout and holder.
 */
package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsOperationCallbackImpl;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsUiHelper;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ConvUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 群成员删除选取Item
 *
 */
public class GroupConvDetailMemberSelectListItem implements IGroupConvDetailListItem, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ShortUserInfo mUserInfo;
    private GroupConvConfig mGroupConvConfig;

    /**
     * This helper is created once in the constructor from the Activity, and onClick hands the chat
     * jump to it.
     */
    private ContactsOperationCallbackImpl mContactsOperter;
    private ConvBean mConvBean;

    private Context mContext;

    /**
     * The views are looked up once per holder. The checkbox is part of the layout, but bind always
     * hides it in this item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox delSelected;
        public ImageView userAvatar;
        public TextView userName;
        public TextView orgName;
        public ImageButton goToChatButton;

        public ViewHolder(View itemView) {
            super(itemView);
            delSelected = ViewHelper.findView(itemView, R.id.cb_select);
            userAvatar = ViewHelper.findView(itemView, R.id.iv_avatar);

            userName = ViewHelper.findView(itemView, R.id.tv_user_name);

            orgName = ViewHelper.findView(itemView, R.id.tv_org_name);
            goToChatButton = ViewHelper.findView(itemView, R.id.chatui_ib_contacts_send_msg);
        }
    }

    /**
     * The Activity is both kept as mContext and passed to the new ContactsOperationCallbackImpl.
     */
    public GroupConvDetailMemberSelectListItem(Activity context, ShortUserInfo userInfo, GroupConvConfig groupConvConfig, ConvBean convBean) {
        this.mGroupConvConfig = groupConvConfig;
        this.mUserInfo = userInfo;
        this.mContext = context;
        this.mContactsOperter = new ContactsOperationCallbackImpl(context);
        this.mConvBean = convBean;
    }

    /**
     * Inflates the select-members row without attaching it to the parent, because RecyclerView
     * adds the row itself. If a Robust patch supports this call, the patch's holder is returned
     * instead.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 63146,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatui_item_group_conv_select_members, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemViewType() {
        // This value must stay distinct from the types of items that use other holders, because
        // bind casts the holder to this class's ViewHolder.
        return 6;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 63147,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        GroupConvDetailMemberSelectListItem.ViewHolder holder = (GroupConvDetailMemberSelectListItem.ViewHolder) viewHolder;
        Context context = holder.itemView.getContext();

        // If there is no member, bind stops after the cast and touches no view.
        if (mUserInfo == null) {
            return;
        }
        holder.delSelected.setVisibility(View.GONE);

        int avatarSize = R.dimen.chatui_contacts_list_avatar_size;
        ConvUiHelper.loadAvatar(context, mUserInfo.avatar, holder.userAvatar, avatarSize, avatarSize, false);
        ContactsUiHelper.setupGroupNikeName(mGroupConvConfig, mUserInfo, holder.userName);
        ContactsUiHelper.setupOrgName(mUserInfo, holder.orgName);
        // Each hiding case returns before setOnClickListener, so this item is attached as listener
        // only to a button it has made visible. For example, a type 1 member whose config allows B
        // users, but for whom canSpeaker2User is false in this conversation, fails the second
        // check and gets no button. A type 2 member is checked only against canSpeakToCUser.
        if (mGroupConvConfig != null) {
            if (mUserInfo.type == 1 && !mGroupConvConfig.canSpeakToBUser()) {
                holder.goToChatButton.setVisibility(View.GONE);
                return;
            }
            if (mUserInfo.type == 1
                    && !ConvUtil.canSpeaker2User(mConvBean, mGroupConvConfig, mUserInfo.ucid)) {
                holder.goToChatButton.setVisibility(View.GONE);
                return;
            }
            if (mUserInfo.type == 2 && !mGroupConvConfig.canSpeakToCUser()) {
                holder.goToChatButton.setVisibility(View.GONE);
                return;
            }
            holder.goToChatButton.setVisibility(View.VISIBLE);
            // Registering this item makes onClick below the button's handler, which is why onClick
            // filters by view id.
            holder.goToChatButton.setOnClickListener(this);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 63148, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // When the analytics bridge returns 1, the click is consumed here.
        if (AnalyticsEventsBridge.onViewClick(v, this) == 1) {
            return;
        }
        if (v.getId() == R.id.chatui_ib_contacts_send_msg) {
            // The conversation id is sent to statistics, as text, only when a conversation is set.
            // The chat with the member opens either way.
            if (mConvBean != null) {
                ChatUiSdk.getChatStatisticalAnalysisDependency().onGroupMemberPageChatButtonClick(String.valueOf(mConvBean.convId));
            }
            mContactsOperter.goToUserChat(mUserInfo);
        }
    }
}
