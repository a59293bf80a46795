/*
 * Anchor-side "introducing house" tip pinned to the bottom-right corner of the window. Its offsets
 * depend on orientation and on the navigation bar height. The target is kept weakly so
 * updateLayout can recompute the offsets later, for example after rotation. Whether the tip
 * survives another tip being shown is chosen at construction.
 */
package com.ke.common.live.widget.tips;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.ke.common.live.R;
import com.ke.common.live.utils.StatusBarUtil;
import com.ke.live.basic.utils.UIUtils;

import java.lang.ref.WeakReference;

/**
 * <p>直播间主播端介绍房源提示框
 * <p>
 */

public class AnchorIntroducingHouseTips extends NormalTips {
    /**
     * Defaults to true, so BottomArrowHelper.dismissCanClosed closes this tip when another tip is
     * shown; the second constructor can turn that off.
     */
    private boolean mCanDismissByOther = true;
    /**
     * Weak so the popup does not keep the target view alive; it is filled only by showAtLocation.
     */
    private WeakReference<View> mViewRef;
    private Activity activity;

    AnchorIntroducingHouseTips(Activity activity) {
        super(activity, R.style.CommonLiveRightToLeftStyle);
        this.activity = activity;
    }

    AnchorIntroducingHouseTips(Activity activity, boolean canDimiss) {
        super(activity, R.style.CommonLiveRightToLeftStyle);
        this.activity = activity;
        this.mCanDismissByOther = canDimiss;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_live_anchor_introducing_house;
    }

    @Override
    boolean canDismissByOther() {
        return mCanDismissByOther;
    }

    @Override
    void showAtLocation(View target, int alignLeft) {
        mViewRef = new WeakReference<>(target);
        //只展示在屏幕右下
        popupWindow.showAtLocation(target, Gravity.BOTTOM | Gravity.END,
                getOffsetX(target), getOffsetY(target));
    }

    /**
     * Call only after showAtLocation has stored the target. It does nothing unless the target
     * still exists and the popup is showing.
     */
    public void updateLayout() {
        if (mViewRef.get() != null && popupWindow != null &&
                popupWindow.isShowing()) {
            popupWindow.update(getOffsetX(mViewRef.get()), getOffsetY(mViewRef.get()), popupWidth, popupHeight);
        }
    }

    private int getOffsetX(View target) {
        if (UIUtils.isLandscape()) {
            // Landscape: 40dp plus the navigation bar height from the right edge.
            return (int) target.getResources().getDimension(R.dimen.common_live_dimen_40_dp) + getNavHeight();
        } else {
            return (int) target.getResources().getDimension(R.dimen.common_live_dimen_16_dp);
        }
    }

    private int getOffsetY(View target) {
        if (UIUtils.isLandscape()) {
            return (int) target.getResources().getDimension(R.dimen.common_live_dimen_68_dp);
        }
        // Portrait: 68dp + nav bar + 16dp from the bottom. At 2x density with a 96px bar that
        // gives 136 + 96 + 32 = 264px.
        return (int) target.getResources().getDimension(R.dimen.common_live_dimen_68_dp) + getNavHeight() + (int) target.getResources().getDimension(R.dimen.common_live_dimen_16_dp);
    }

    private int getNavHeight() {
        // Without an activity the navigation bar counts as 0, so only the dp offsets apply.
        if (activity != null) {
            return StatusBarUtil.getNavigationBarHeightCompat(activity);
        }
        return 0;
    }

    @Override
    boolean controlIsDismiss() {
        return true;
    }
}
