/*
 * List item model for one gift. It holds the GiftInfo and a selection flag set by its owner. On
 * bind it shows the gift image, using the same placeholder drawable while loading and on error,
 * along with the gift name and the acquire condition text, and sets the row's selected state from
 * the flag.
 */
package com.ke.live.compose.model;

import android.widget.ImageView;
import android.widget.TextView;

import com.ke.live.compose.R;
import com.ke.live.compose.utils.ImageUtil;
import com.ke.live.controller.im.entity.GiftInfo;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GiftModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private GiftInfo gift;
    /**
     * setSelected only stores the value, so the screen changes only when the row is bound again.
     */
    private boolean isSelected;

    public GiftModel(GiftInfo gift) {
        this.gift = gift;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.compose_model_gift_layout;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 17987, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(viewHolder);
        // If the gift or the view holder is null, nothing is bound beyond super.bindData.
        if (null != gift && null != viewHolder) {
            // Set on every bind, whether true or false, so a selected state left on this view by
            // an earlier bind is cleared.
            viewHolder.itemView.setSelected(isSelected);
            ImageView imgCover = viewHolder.findViewById(R.id.img_cover);
            ImageUtil.loadCenterCrop(imgCover.getContext(), gift.giftImgUrl, R.drawable.compose_gift_place_holder, R.drawable.compose_gift_place_holder, imgCover);
            TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
            tvTitle.setText(gift.giftName);
            TextView tvCondition = viewHolder.findViewById(R.id.tv_acquire_condition);
            tvCondition.setText(gift.missionDesc);
        }
    }
}
