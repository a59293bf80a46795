/*
 * Audience-side tip shown while a house is being introduced, anchored 16dp from the left with its
 * bottom on the target's top edge. BottomArrowHelper never closes it on behalf of another tip.
 */
package com.ke.common.live.widget.tips;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.ke.common.live.R;
import com.ke.live.basic.utils.UIUtils;

/**
 * <p>讲解事件期间，观众端显示房源卡片提示框
 * <p>
 */

public class AudienceIntroducingHouseTips extends NormalTips {

    AudienceIntroducingHouseTips(Context context) {
        super(context, R.style.CommonLiveBottomArrowAnimation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_live_audience_introducing_house;
    }

    @Override
    boolean canDismissByOther() {
        // False keeps this tip open when BottomArrowHelper.dismissCanClosed runs for another tip.
        return false;
    }

    @Override
    void showAtLocation(View target, int alignLeft) {
        //目标view在屏幕上的位置
        Rect rect = locateView(target);
        if (rect == null) {
            return;
        }
        //x左边距
        int safeLeft = (int) target.getResources().getDimension(R.dimen.common_live_dimen_16_dp);
        //y下边距
        int safeBottom = UIUtils.getDeviceHeight() - rect.top;

        // -1 means no explicit arrow x; the arrow then points at half the target's width.
        // Otherwise alignLeft is used directly as the arrow x inside the popup. Both cases show
        // the popup at the same spot.
        if (alignLeft == -1) {
            getIndicatorView().setIndicatorPosition(target.getWidth() / 2);
            popupWindow.showAtLocation(target, Gravity.START | Gravity.BOTTOM, safeLeft,
                    safeBottom);
        } else {
            getIndicatorView().setIndicatorPosition(alignLeft);
            popupWindow.showAtLocation(target, Gravity.START | Gravity.BOTTOM, safeLeft,
                    safeBottom);
        }
    }

    /**
     * Returns the view's bounds in screen coordinates, or null for a null view, which makes
     * showAtLocation return without showing.
     */
    private static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) {
            return null;
        }
        v.getLocationOnScreen(loc_int);
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * False whenever the indicator view is not a CommonLiveAudienceHouseIntroducingLayout.
     */
    public boolean isDisplayLeftView() {
        if (getIndicatorView() instanceof CommonLiveAudienceHouseIntroducingLayout) {
            return ((CommonLiveAudienceHouseIntroducingLayout) getIndicatorView()).isDisplayLeftView();
        }
        return false;
    }

    public boolean isDisplayRightView() {
        if (getIndicatorView() instanceof CommonLiveAudienceHouseIntroducingLayout) {
            return ((CommonLiveAudienceHouseIntroducingLayout) getIndicatorView()).isDisplayRightView();
        }
        return false;
    }
}
