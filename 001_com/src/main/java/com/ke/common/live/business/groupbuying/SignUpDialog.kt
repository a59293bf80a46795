/*
 * Sets up a centred dialog whose width comes from the shared rule in
 * CommonDialogUtil.getDialogWidth.
 */
package com.ke.common.live.business.groupbuying

import android.view.Gravity
import com.ke.live.compose.dialog.BaseDialogHandler
import com.ke.live.compose.utils.CommonDialogUtil

class SignUpDialog : BaseDialogHandler() {

    override fun getWidth(): Int {
        return CommonDialogUtil.getDialogWidth()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
