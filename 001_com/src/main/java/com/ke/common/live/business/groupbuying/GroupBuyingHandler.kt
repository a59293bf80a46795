/*
 * Sets up a centred dialog with the common live default style that closes on an outside tap.
 */
package com.ke.common.live.business.groupbuying

import android.view.Gravity
import com.ke.common.live.R
import com.ke.live.basic.utils.UIUtils
import com.ke.live.compose.dialog.BaseDialogHandler

class GroupBuyingHandler : BaseDialogHandler() {
    override fun getWidth(): Int {
        // Landscape uses a fixed getPixel(498) width; portrait takes the screen width minus
        // getPixel(60), so the dialog follows the device width and keeps a margin.
        return if (UIUtils.isLandscape()) {
            UIUtils.getPixel(498f)
        } else {
            UIUtils.getScreenWidth() - UIUtils.getPixel(60f)
        }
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
