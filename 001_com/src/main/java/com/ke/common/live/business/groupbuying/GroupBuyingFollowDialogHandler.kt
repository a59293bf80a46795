/*
 * Sets up a dialog that spans the full screen width and sits at the bottom.
 */
package com.ke.common.live.business.groupbuying

import android.view.Gravity
import com.ke.live.basic.utils.UIUtils
import com.ke.live.compose.dialog.BaseDialogHandler

class GroupBuyingFollowDialogHandler : BaseDialogHandler() {
    override fun getWidth(): Int {
        return UIUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
