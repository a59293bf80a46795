/*
 * A RelativeLayout that can block touches to its children through the public isInteceptor flag.
 */
package com.ke.live.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class EventInteceptorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {
    var isInteceptor: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While the flag is set, every event is intercepted; otherwise RelativeLayout's default
        // decision applies.
        if (isInteceptor) return true
        return super.onInterceptTouchEvent(ev)
    }
}
