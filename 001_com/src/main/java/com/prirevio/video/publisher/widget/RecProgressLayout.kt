package com.prirevio.video.publisher.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that fills the part [progress] (0..1) of its width from the left with [shader]: the upload
 * progress of the publish button.
 */
class RecProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var shader: Shader? = null
        set(value) {
            field = value
            paint.shader = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress > 0f) {
            canvas.drawRect(0f, 0f, width * progress, height.toFloat(), paint)
        }
    }
}
