/*
 * Fills the shared member cell with a fixed button instead of a person: a given drawable as the
 * avatar, a click listener supplied by the caller, and a blank name. This item reports type 0 just
 * like member items, so it can receive a holder that a member item used before. For that reason
 * bind overwrites both views, and recycle clears the listener.
 */
package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description : 群聊信息页：管理群成员Item
 */
public class GroupConvDetailManageMemberBtnItem extends GroupConvDetailGroupMemberBaseItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This drawable resource id is shown in place of an avatar.
     */
    private final int mAvatarImageResId;
    /**
     * The tap action belongs to whoever builds this item. This class only attaches the listener on
     * bind and detaches it on recycle.
     */
    private View.OnClickListener mAvatarOnClickListener;

    public GroupConvDetailManageMemberBtnItem(View.OnClickListener avatarOnClickListener,
                                              int avatarImageResId) {
        mAvatarImageResId = avatarImageResId;
        mAvatarOnClickListener = avatarOnClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // If a Robust patch handles this bind, nothing below runs.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 63144,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        GroupConvDetailGroupMemberBaseItem.ViewHolder holder = (GroupConvDetailGroupMemberBaseItem.ViewHolder) viewHolder;
        holder.mAvatarImageView.setImageResource(mAvatarImageResId);

        holder.mAvatarImageView.setOnClickListener(mAvatarOnClickListener);

        // The name label is reset so that a holder reused from a member item shows no leftover
        // nickname.
        TextView userNameTextView = holder.mUserNameTextView;
        SensitiveDataMonitor.monitor("");
        userNameTextView.setText("");
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 63145,
                new Class[]{RecyclerView.ViewHolder.class}, void.class).isSupported) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Only the listener needs clearing; the image and the text are replaced on the next bind
        // anyway.
        holder.mAvatarImageView.setOnClickListener(null);
        super.onViewRecycled(viewHolder);
    }
}
