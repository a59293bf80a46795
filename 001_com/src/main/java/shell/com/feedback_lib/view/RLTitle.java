/*
 * A RelativeLayout for a title bar that moves its content below the status bar by adding the
 * status bar height to its own top padding when it is built from XML.
 */
package shell.com.feedback_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cydetec.common.utils.device.DensityUtil;

import shell.com.feedback_lib.Utils;

public class RLTitle extends RelativeLayout {
    public RLTitle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // isInEditMode is true in the layout editor preview, where a fixed 20dp (converted to
        // pixels by DensityUtil) is added in place of the status bar height.
        if (!isInEditMode()) {
            setPadding(getPaddingLeft(), getPaddingTop() + Utils.getStatusBarHeight(context), getPaddingRight(), getPaddingBottom());
        } else {
            setPadding(getPaddingLeft(), getPaddingTop()
                    + DensityUtil.dip2px(context, 20.0F), getPaddingRight(), getPaddingBottom());
        }
    }

    public RLTitle(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
