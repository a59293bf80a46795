/*
 * A RelativeLayout whose children can be cut off from touch input by setting isInteceptor.
 */
package com.ke.live.compose.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class EventInteceptorFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {
    var isInteceptor: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes the gesture to this layout's own onTouchEvent instead of to any
        // child.
        if (isInteceptor) return true
        return super.onInterceptTouchEvent(ev)
    }
}
