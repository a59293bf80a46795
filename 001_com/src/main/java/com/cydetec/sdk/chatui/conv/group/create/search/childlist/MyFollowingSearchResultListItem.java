/*
 * Builds and binds one followed-user row in the create-group contact search results, using a
 * two-line layout. The second line shows a match description that the caller supplies at
 * construction. The static factory inflates the layout and the ViewHolder looks up its views once.
 * onBindViewHolder loads the avatar, sets the name against the search keyword and writes the
 * description. It also connects the checkbox to the shared group-creation callback. Only the
 * checkbox handles selection, because no row-wide click listener is set.
 */
package com.cydetec.sdk.chatui.conv.group.create.search.childlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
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

public class MyFollowingSearchResultListItem implements IContactSearchResultListItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * User whose avatar, name and selection state this row shows; kept for the item's lifetime and
     * reused across rebinds.
     */
    private final ShortUserInfo mUserInfo;
    /**
     * Precomputed text for the second line; the item shows it as given and does not derive it from
     * the keyword.
     */
    private final CharSequence mMatchDescription;
    private final CreateGroupContactsListCallback mCallback;

    public MyFollowingSearchResultListItem(ShortUserInfo userInfo,
            CharSequence description,
            CreateGroupContactsListCallback callback) {
        mUserInfo = userInfo;
        mMatchDescription = description;
        mCallback = callback;
    }

    /**
     * Static so the adapter can create the holder from the view type alone; the layout has the
     * extra description line that the colleague row lacks.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 62923,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.chatui_group_create_contacts_search_result_list_two_line_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType() {
        // Distinguishes this holder from the colleague row's type 0, so the adapter creates the
        // two-line layout for this item.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
            int position, SearchContext searchContext) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position), searchContext}, this, changeQuickRedirect,
                false, 62924, new Class[]{RecyclerView.ViewHolder.class, int.class, SearchContext.class}, void.class).isSupported) {
            return;
        }
        // The cast is valid only when this holder came from this class's onCreateViewHolder, which
        // the adapter guarantees by matching view type 1.
        ViewHolder holder = (ViewHolder) viewHolder;

        // The avatar is loaded square at the list avatar size; false is passed on every bind, so
        // no reuse hint is given.
        ConvUiHelper.loadAvatar(
                holder.itemView.getContext(),
                mUserInfo.avatar,
                holder.mAvatarImageView,
                R.dimen.chatui_contacts_list_avatar_size,
                R.dimen.chatui_contacts_list_avatar_size,
                false);

        String keyword = searchContext.getSearchKeyword();
        // The name line is set up with the current keyword; unlike the colleague row, the org line
        // is replaced by the match description below.
        ContactsUiHelper.setupSearchResultUserName(mUserInfo, holder.mNameTextView, keyword);
        setupDescription(holder.mMatchContentTextView);
        // Selection state and toggles go through mCallback, so picks made in search stay
        // consistent with the group-creation list.
        ContactsUiHelper
                .setupSelectionCheckbox(mUserInfo, holder.mSelectCheckBox, mCallback, 2);
    }

    /**
     * Writes the stored match description into the second line, passing it to the data-leak
     * monitor first so every displayed value goes through it.
     */
    private void setupDescription(TextView contentTextView) {
        if (PatchProxy.proxy(new Object[]{contentTextView}, this, changeQuickRedirect, false, 62925,
                new Class[]{TextView.class}, void.class).isSupported) {
            return;
        }
        CharSequence content = mMatchDescription;
        SensitiveDataMonitor.monitor(content);
        contentTextView.setText(content);
    }


    /**
     * Caches the four looked-up views so each rebind skips findView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final CheckBox mSelectCheckBox;
        final ImageView mAvatarImageView;
        final TextView mNameTextView;
        final TextView mMatchContentTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mSelectCheckBox = (CheckBox) ViewHelper.findView(itemView, R.id.chatui_group_create_cb_select);
            mAvatarImageView = (ImageView) ViewHelper.findView(itemView, R.id.chatui_iv_contacts_avatar);
            mNameTextView = (TextView) ViewHelper.findView(itemView, R.id.chatui_tv_contacts_user_name);
            mMatchContentTextView = (TextView) ViewHelper.findView(itemView,
                    R.id.chatui_tv_contacts_content_description);
        }
    }
}
