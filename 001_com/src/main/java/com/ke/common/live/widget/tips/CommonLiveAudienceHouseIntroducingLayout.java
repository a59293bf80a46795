/*
 * The audience's "house being introduced" tip: the indicator layout with an optional left part
 * (the house picture, id left_view) and right part (the action, id right_view); it says which of
 * them are shown.
 */
package com.ke.common.live.widget.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ke.common.live.R;

public class CommonLiveAudienceHouseIntroducingLayout extends CommonLiveIndicatorRelativeLayout {

    public CommonLiveAudienceHouseIntroducingLayout(Context context) {
        super(context);
    }

    public CommonLiveAudienceHouseIntroducingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonLiveAudienceHouseIntroducingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDisplayLeftView() {
        return isShown(findViewById(R.id.left_view));
    }

    public boolean isDisplayRightView() {
        return isShown(findViewById(R.id.right_view));
    }

    private static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
