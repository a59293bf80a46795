/*
 * Places AnchorSwitchResolutionDialog: a full-width sheet at the bottom of the screen that closes
 * on an outside tap.
 */
package com.ke.common.live.trace.anchor

import android.view.Gravity
import android.view.WindowManager
import com.ke.common.live.R
import com.ke.live.compose.dialog.BaseDialogHandler

class AnchorSwitchResolutionHandler : BaseDialogHandler() {
    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogTheme(): Int {
        return R.style.CommonLiveDefaultDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isOutCancelable(): Boolean {
        return true
    }
}
