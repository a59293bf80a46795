/*
 * Feeds a ListView that shows the group's members for selection before removal, with two row kinds
 * chosen per item. Items whose isFileterShowing flag is set get a full row with a checkbox,
 * avatar, nickname and org name. Other items get an empty placeholder row. Each recycled view's
 * tag records which holder it carries. getView reuses convertView only when that tag matches the
 * kind needed, and inflates a fresh row otherwise.
 */
package com.cydetec.sdk.chatui.conv.group.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsUiHelper;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.group.detail.listitem.GroupConvDelMembersItem;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.BaseListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GroupConvDelMembersAdapter extends BaseListAdapter<GroupConvDelMembersItem> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GroupConvDelMembersAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A registered Robust patch takes over and its view is returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 62926, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Reports the position to analytics before the row is built, for both row kinds.
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        GroupConvDelMembersItem item = getItem(position);
        // The filter flag picks the row kind, so items filtered out still occupy a position but
        // render as the empty layout.
        if (item.isFileterShowing) {
            ItemHolder holder;
            boolean isHit = false;
            // An empty row cannot be reused for a member row, so it is inflated fresh; a recycled
            // member row keeps its holder.
            if (convertView == null || convertView.getTag() instanceof EmptyHolder) {
                convertView = mInflater.inflate(R.layout.chatui_item_group_conv_select_members, parent, false);
                holder = new ItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
                // isHit marks a recycled row, and loadAvatar receives it, so avatar loading can
                // distinguish reuse from a new view.
                isHit = true;
            }
            // The checked state is set from the item on every bind, because a recycled row would
            // otherwise show the previous member's state.
            holder.delSelected.setChecked(item.isSelected);
            ConvUiHelper.loadAvatar(mContext, item.userInfo.avatar, holder.userAvatar, R.dimen.chatui_contacts_list_avatar_size, R.dimen.chatui_contacts_list_avatar_size, isHit);
            // The nickname is resolved from the item's group config together with the user, so the
            // group-specific name comes from that config.
            ContactsUiHelper.setupGroupNikeName(item.mGroupConvConfig, item.userInfo, holder.userName);
            ContactsUiHelper.setupOrgName(item.userInfo, holder.orgName);
        } else {
            // A recycled member row is replaced, but a recycled empty row is returned unchanged
            // because it has nothing to bind.
            if (convertView == null || convertView.getTag() instanceof ItemHolder) {
                // Inflated without a parent, so the layout parameters of the placeholder's root
                // are not applied from the list.
                convertView = mInflater.inflate(R.layout.chatui_item_group_conv_select_empty, null);
                EmptyHolder holder = new EmptyHolder(convertView);
                convertView.setTag(holder);
            }
        }
        return convertView;
    }

    /**
     * Only tags the view as a placeholder; getView checks this type to decide reuse.
     */
    public static class EmptyHolder {
        public View itemView;

        public EmptyHolder(View textView) {
            itemView = textView;
        }
    }

    public static class ItemHolder {
        public TextView userName;
        public ImageView userAvatar;
        public TextView orgName;
        public CheckBox delSelected;

        public ItemHolder(View view) {
            delSelected = (CheckBox) ViewHelper.findView(view, R.id.cb_select);
            userAvatar = (ImageView) ViewHelper.findView(view, R.id.iv_avatar);
            userName = (TextView) ViewHelper.findView(view, R.id.tv_user_name);
            orgName = (TextView) ViewHelper.findView(view, R.id.tv_org_name);
        }
    }

}
