/*
 * Shows the members of one contact group as a list and lets each member be opened or removed. The
 * list is filled in bulk by setDatas or changed one member at a time by add and del, and each
 * change sends the matching RecyclerView notification. Every row shows avatar, user name and
 * organization name, with the call and send-message buttons hidden. A tap asks the callback to
 * open a chat with that member. A long press offers a delete choice that posts a
 * ContactGroupMemberEvent on the SDK event bus. The adapter does not remove the row itself.
 */
package com.cydetec.sdk.chatui.component.contacts.group.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.group.event.ContactGroupMemberEvent;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsOperationCallback;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsUiHelper;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.MyAlertDialog;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.ArrayList;
import java.util.List;

public class EditGroupAdapter extends RecyclerView.Adapter<EditGroupAdapter.ViewHolder> {
    /**
     * Owned list backing the rows; positions in it are the adapter positions used in every notify
     * call.
     */
    private final List<ShortUserInfo> mDataList = new ArrayList<>();
    private final Context mContext;
    private ContactsOperationCallback mCallback;

    public EditGroupAdapter(Context context, ContactsOperationCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    /**
     * Appends without checking for an existing entry with the same ucid. The new item's position
     * is the last index, so with three members it is inserted at 3.
     */
    public void add(ShortUserInfo userInfo) {
        mDataList.add(userInfo);
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * Matches by ucid, not by object identity. Only the first match is removed, and the loop stops
     * there so i still points at the removed slot. If nothing matches, the list and view are left
     * unchanged.
     */
    public void del(ShortUserInfo userInfo) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (TextUtils.equals(mDataList.get(i).ucid, userInfo.ucid)) {
                mDataList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chatui_contacts_list_tag_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured as final so the listeners below act on the member bound at this moment. A
        // recycled holder gets fresh listeners on its next bind.
        final ShortUserInfo mUserInfo = mDataList.get(position);
        ContactsUiHelper.setupUserName(mUserInfo, holder.userNameTextView);
        ContactsUiHelper.setupOrgName(mUserInfo, holder.orgNameTextView);
        holder.goToChatButton.setVisibility(View.GONE);

        ConvUiHelper.loadAvatar(mContext, mUserInfo.avatar, holder.avatarImageView,
                R.dimen.chatui_contacts_list_avatar_size,
                R.dimen.chatui_contacts_list_avatar_size,
                false);

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CharSequence[] items = {mContext.getResources().getString(R.string.chatui_delete)};
                new MyAlertDialog(mContext).setIcon(R.drawable.chatui_common_icon_alert_prompt).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When the analytics bridge returns 1, the choice is consumed and no event
                        // is posted.
                        if(1 == AnalyticsEventsBridge.onDialogButtonClick(dialog, which)){ return; }
                        // Removal is left to whoever handles the event; the row stays until del or
                        // setDatas is called.
                        ChatUiSdk.getEventBus().post(new ContactGroupMemberEvent(mUserInfo, 1));
                    }
                }).show();
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of 1 from the bridge ends the click here without opening a chat.
                if(1 == AnalyticsEventsBridge.onViewClick(v, this)){ return; }
                mCallback.goToUserChat(mUserInfo);
            }
        });
        holder.goToChatButton.setVisibility(View.GONE);
        holder.callPhoneButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Clears first, so a null or empty argument leaves an empty list. The elements are copied into
     * the owned list, so later changes to the caller's list do not reach the adapter.
     */
    public void setDatas(List<ShortUserInfo> groups) {
        mDataList.clear();
        if (CollectionUtil.isNotEmpty(groups)) {
            mDataList.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarImageView;
        final TextView userNameTextView;
        final TextView orgNameTextView;
        final ImageButton callPhoneButton;
        final ImageButton goToChatButton;

        private ViewHolder(View rootView) {
            super(rootView);
            avatarImageView = (ImageView) ViewHelper.findView(rootView, R.id.chatui_iv_contacts_avatar);
            userNameTextView = (TextView) ViewHelper.findView(rootView, R.id.chatui_tv_contacts_user_name);
            orgNameTextView = (TextView) ViewHelper.findView(rootView, R.id.chatui_tv_contacts_org_name);
            callPhoneButton = (ImageButton) ViewHelper.findView(rootView, R.id.chatui_ib_contacts_call_phone);
            goToChatButton = (ImageButton) ViewHelper.findView(rootView, R.id.chatui_ib_contacts_send_msg);
        }
    }
}
