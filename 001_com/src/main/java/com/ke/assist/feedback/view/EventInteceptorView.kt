/*
 * A RelativeLayout that, while isInteceptor is true, claims every touch event so its children
 * receive none; when false it falls back to RelativeLayout's own interception.
 */
package com.ke.assist.feedback.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class EventInteceptorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var isInteceptor = false
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isInteceptor) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
}
