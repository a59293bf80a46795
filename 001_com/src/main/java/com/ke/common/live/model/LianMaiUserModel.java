/*
 * List item for a user entry with an avatar, a nickname and a selected state. bindData rounds the
 * card corners and loads the avatar twice: once blurred as a background and once cropped to a
 * circle, both falling back to the default avatar drawable. It shows the border mask only when the
 * item is selected. setSelected updates the flag and, once the item has been bound, the cached
 * border view, so selection can change without rebinding.
 */
package com.ke.common.live.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ke.common.live.R;
import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.utils.ImageUtil;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;

public class LianMaiUserModel extends OrdinaryAdapter.AbstractModelWrapper {

    private long mUserId;
    private String mNickName;
    private String mAvatar;
    /**
     * Read at bind time and by setSelected to decide whether the border mask is visible.
     */
    private boolean isSelected;

    /**
     * Null until the first bindData; after that it refers to the border view of the last bind.
     */
    private View vBorder;

    public LianMaiUserModel(long userId, String nickName, String avatar, boolean isSelected) {
        this.mUserId = userId;
        this.mNickName = nickName;
        this.mAvatar = avatar;
        this.isSelected = isSelected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_lianmai_user_item;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolderWrapper) {
        super.bindData(viewHolderWrapper);
        CardView cardView = viewHolderWrapper.findViewById(R.id.card_view);
        cardView.setRadius(UIUtils.getPixel(4f));

        ImageView avatarBg = viewHolderWrapper.findViewById(R.id.avatar_bg);
        ImageView avatar = viewHolderWrapper.findViewById(R.id.avatar);
        TextView name = viewHolderWrapper.findViewById(R.id.name);
        vBorder = viewHolderWrapper.findViewById(R.id.border_mask);
        vBorder.setTag(R.id.border_mask, this);
        // GONE rather than INVISIBLE, so the unselected mask takes no layout space.
        vBorder.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        name.setText(mNickName);

        // The blurred copy of the same avatar fills the card behind the circular one.
        ImageUtil.loadCenterCropWithBlur(avatarBg.getContext(), mAvatar, R.drawable.common_live_default_avatar, 20, 2, avatarBg);
        // The same default avatar is passed for both drawable arguments.
        ImageUtil.loadCenterCropWithCircle(avatar.getContext(), mAvatar, R.drawable.common_live_default_avatar, R.drawable.common_live_default_avatar, avatar);
    }

    public long getUserId() {
        return mUserId;
    }

    /**
     * The setters here only change stored values; the views show them on the next bindData.
     */
    public void setUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    /**
     * Before the first bind, only the flag is stored, and bindData applies it later.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (vBorder != null && vBorder.getTag(R.id.border_mask) == this) {
            vBorder.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
