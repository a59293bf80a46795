/*
 * Dialog settings for a centered dialog that takes its width from CommonDialogUtil, uses the
 * common live dialog style and can be cancelled by touching outside it.
 */
package com.ke.common.live.trace.prepare

import android.view.Gravity
import com.ke.common.live.R
import com.ke.live.compose.dialog.BaseDialogHandler
import com.ke.live.compose.utils.CommonDialogUtil

class TraceHandler: BaseDialogHandler() {

    override fun getWidth(): Int {
        return CommonDialogUtil.getDialogWidth()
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
