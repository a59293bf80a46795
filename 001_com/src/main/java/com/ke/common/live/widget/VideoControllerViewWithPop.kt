/*
 * The recording player's control bar with the segment pop-up. getTimeText writes a play position
 * (in seconds) as the bar shows it: mm:ss, or h:mm:ss from one hour on.
 */
package com.ke.common.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Locale

class VideoControllerViewWithPop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun getTimeText(seconds: Long): String {
            val s = if (seconds < 0) 0 else seconds
            val h = s / 3600
            val m = s % 3600 / 60
            val sec = s % 60
            return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
            else String.format(Locale.US, "%02d:%02d", m, sec)
        }
    }
}
