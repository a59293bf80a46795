package com.ke.training.view

import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The root of the training room: tells a listener, once, the time (uptime ms) at which its next drawing
 * finished, for the render time of a panel.
 */
class MonitorRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var nextDrawListener: ((Long) -> Unit)? = null

    fun setOnNextDrawFinishTimeListener(listener: (Long) -> Unit) {
        nextDrawListener = listener
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val listener = nextDrawListener ?: return
        nextDrawListener = null
        listener(SystemClock.uptimeMillis())
    }
}
