/*
 * Sets the shared exit flag, which makes pending quality reports and confirm clicks return early,
 * then finishes the activity.
 */
package com.cydetec.guideroom.activity

import com.ke.live.showing.dialog.CheckQualityDialog
import kotlin.jvm.internal.Ref

class CheckQualityCancelListener(val isExit: Ref.BooleanRef, val activity: GuideRoomRedirectActivity) : CheckQualityDialog.OnClickListener {
    override fun onConfirm() {
        isExit.element = true
        activity.finish()
    }
}
