/*
 * Builds and binds one colleague row in the create-group contact search results. The static
 * factory inflates the row layout and wraps it in a ViewHolder that looks up the checkbox, avatar,
 * name, org and root views once. onBindViewHolder then fills those views from the stored
 * ShortUserInfo and the current search keyword. It routes selection through the shared callback.
 * Tapping the whole row clicks the checkbox, so both gestures share one selection path.
 */
package com.cydetec.sdk.chatui.conv.group.create.search.childlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.component.contacts.search.listitem.IContactSearchResultListItem;
import com.cydetec.sdk.chatui.component.contacts.ui.ContactsUiHelper;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.group.create.CreateGroupContactsListCallback;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ColleagueSearchResultListItem implements IContactSearchResultListItem {
    /**
     * Robust patch hook: when a patch is registered here, PatchProxy.proxy reports isSupported and
     * each method returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * User shown by this row; read on every bind, so one item can be rebound to recycled holders
     * any number of times.
     */
    private final ShortUserInfo mUserInfo;

    private final CreateGroupContactsListCallback mCallback;

    public ColleagueSearchResultListItem(
            ShortUserInfo userInfo,
            CreateGroupContactsListCallback callback) {
        mUserInfo = userInfo;
        this.mCallback = callback;
    }

    /**
     * Static so the adapter can build a holder before it has an item; attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 62920,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.chatui_group_create_contacts_list_user_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType() {
        // Identifies the holder this class builds; the following-list item uses 1, so the adapter
        // can route each type to the matching onCreateViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position, SearchContext searchContext) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position), searchContext}, this, changeQuickRedirect,
                false, 62921, new Class[]{RecyclerView.ViewHolder.class, int.class, SearchContext.class}, void.class).isSupported) {
            return;
        }
        // The cast holds only if the adapter created this holder through this class's
        // onCreateViewHolder for view type 0; otherwise it throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;

        // The same keyword is passed to both the name and org helpers, so each line is set up
        // against the current search text.
        String keyword = searchContext.getSearchKeyword();
        ContactsUiHelper.setupSearchResultUserName(mUserInfo, holder.userNameTextView, keyword);
        ContactsUiHelper.setupSearchResultOrgName(mUserInfo, holder.orgNameTextView, keyword);
        // The helper links the checkbox to mCallback for this user, so checked state and changes
        // go through the group-creation callback rather than local state.
        ContactsUiHelper
                .setupSelectionCheckbox(mUserInfo, holder.selectedCheckBox, mCallback, 2);

        // A new listener is set on each bind, replacing the one from the row's previous item, so
        // the captured holder and checkbox belong to the current bind.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the analytics bridge returns 1, the click ends here and the checkbox is not
                // toggled.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // performClick toggles the checkbox and runs its own listener, so a row tap takes
                // the same selection path as a direct checkbox tap.
                holder.selectedCheckBox.performClick();
            }
        });

        // Width and height use the same dimension resource, so avatars render square; the last
        // flag is false on every bind here.
        ConvUiHelper.loadAvatar(viewHolder.itemView.getContext(), mUserInfo.avatar, holder.avatarImageView, R.dimen.chatui_contacts_list_avatar_size, R.dimen.chatui_contacts_list_avatar_size, false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox selectedCheckBox;
        final ImageView avatarImageView;
        final TextView userNameTextView;
        final TextView orgNameTextView;
        final View rootLayout;

        ViewHolder(View view) {
            super(view);
            selectedCheckBox = (CheckBox) ViewHelper.findView(view, R.id.chatui_group_create_cb_select);
            avatarImageView = (ImageView) ViewHelper.findView(view, R.id.chatui_iv_contacts_avatar);
            userNameTextView = (TextView) ViewHelper.findView(view, R.id.chatui_tv_contacts_user_name);
            orgNameTextView = (TextView) ViewHelper.findView(view, R.id.chatui_tv_contacts_org_name);
            rootLayout = ViewHelper.findView(view, R.id.chatui_ll_contacts_root);
        }
    }
}
