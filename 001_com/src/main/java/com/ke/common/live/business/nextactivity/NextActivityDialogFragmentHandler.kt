/*
 * Sets the next-activity dialog's size, position and style: 498 wide and nearly full height in
 * landscape, 315 wide with the base height in portrait, always centered, and cancelable from
 * outside.
 */
package com.ke.common.live.business.nextactivity

import android.view.Gravity
import com.ke.common.live.R
import com.ke.live.basic.utils.UIUtils
import com.ke.live.compose.dialog.BaseDialogHandler

class NextActivityDialogFragmentHandler : BaseDialogHandler() {
    override fun getWidth(): Int {
        return if(UIUtils.isLandscape()) UIUtils.getPixel(498F) else UIUtils.getPixel(315F)
    }

    override fun getHeight(): Int {
        // Landscape height leaves 70 (converted by getPixel) of the screen free.
        return if(UIUtils.isLandscape()) UIUtils.getScreenHeight()-UIUtils.getPixel(70F) else super.getHeight()
    }

    override fun getDialogTheme(): Int {
        return R.style.CommonLiveDefaultDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isOutCancelable(): Boolean {
        return true
    }
}
