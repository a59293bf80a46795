/*
 * Shared base for the square cells in the group-member grid of the group chat detail page. It owns
 * a holder with an avatar image and a name label, inflates the member layout, and pins the view
 * type at 0. Because of that, member items and the manage-member button share one pool of holders.
 * Subclasses fill the holder in onBindViewHolder, clear their listeners in onViewRecycled, and
 * then call super.
 */
package com.cydetec.sdk.chatui.conv.group.detail.listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description : 群聊信息页：群成员Item
 */
public abstract class GroupConvDetailGroupMemberBaseItem implements IGroupConvDetailListItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The views are looked up once, when the holder is created, and kept in package-private final
     * fields, so bind code in this package writes to them directly on every bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mAvatarImageView;
        final TextView mUserNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mAvatarImageView = ViewHelper.findView(itemView, R.id.chatui_group_iv_avatar);
            mUserNameTextView = ViewHelper.findView(itemView, R.id.chatui_group_tv_user_name);
        }
    }

    /**
     * This factory is static and takes no item, because a holder is built once per view type and
     * then reused by any item of type 0. If a loaded Robust patch supports this call, the patch's
     * holder is returned instead.
     */
    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, null, changeQuickRedirect, true, 63140,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatui_group_detail_item_group_memeber, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This is final so that no subclass can leave type 0, which would stop it reusing the holders
     * built here.
     */
    @Override
    public final int getItemViewType() {
        return 0;
    }

    /**
     * This empty hook exists so that subclasses can end their own cleanup with
     * super.onViewRecycled.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }
}
