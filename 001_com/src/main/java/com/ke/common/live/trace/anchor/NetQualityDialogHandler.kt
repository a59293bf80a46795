/*
 * Dialog settings for a centered dialog in the default live style. The width comes from
 * CommonDialogUtil, and tapping outside does not close it.
 */
package com.ke.common.live.trace.anchor

import android.view.Gravity
import com.ke.common.live.R
import com.ke.live.compose.dialog.BaseDialogHandler
import com.ke.live.compose.utils.CommonDialogUtil

class NetQualityDialogHandler : BaseDialogHandler() {
    override fun getWidth(): Int {
        return CommonDialogUtil.getDialogWidth()
    }

    override fun getDialogTheme(): Int {
        return R.style.CommonLiveDefaultDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * The dialog has to be closed through its own controls, because touching outside does nothing.
     */
    override fun isOutCancelable(): Boolean {
        return false
    }
}
