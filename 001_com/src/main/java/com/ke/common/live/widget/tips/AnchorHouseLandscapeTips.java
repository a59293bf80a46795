/*
 * Anchor-side landscape house tip that drops below its target, centred on a 52dp-wide area, with
 * the arrow at the popup's middle.
 */
package com.ke.common.live.widget.tips;

import android.content.Context;
import android.view.View;

import com.ke.common.live.R;

/**
 * <p>直播间主播端横屏房源卡片提示框
 * <p>
 */

public class AnchorHouseLandscapeTips extends NormalTips {

    AnchorHouseLandscapeTips(Context context) {
        super(context, R.style.CommonLiveBottomArrowAnimation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_live_anchor_not_set_introduce_house_landscape;
    }

    @Override
    void showAtLocation(View target, int alignLeft) {
        //目标view在屏幕上的位置
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        //左边距
        int safeLeft =
                (int) (popupWidth / 2 - target.getResources().getDimension(R.dimen.common_live_dimen_52_dp) / 2);

        if (getIndicatorView() != null) {
            getIndicatorView().setIndicatorPosition(popupWidth / 2);
        }
        popupWindow.showAsDropDown(target, -safeLeft, 0);
    }
}
