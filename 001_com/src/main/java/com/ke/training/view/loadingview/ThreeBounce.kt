/*
 * The drawable animates by redrawing itself. start records the time and invalidates, and draw
 * invalidates again while running. stop ends that loop after the next frame. Colour, alpha and
 * colour filter all act on one shared paint.
 */
package com.ke.training.view.loadingview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * Three dots in a row that grow and shrink one after the other (1.4 s a round, each dot 0.16 s later than
 * the one before), while the drawable runs.
 */
class ThreeBounce : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private var startTime = 0L
    private var running = false

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Three dots of diameter 2r span 6r, so the radius is a sixth of the width unless the
        // height is smaller; bounds of 60 by 8 give radius 4.
        val radius = minOf(b.width() / 6f, b.height() / 2f)
        // When stopped, elapsed is 0, so every phase and every scale is 0.
        val elapsed = if (running) SystemClock.uptimeMillis() - startTime else 0L
        for (i in 0 until 3) {
            val phase = ((elapsed - i * 160L).coerceAtLeast(0L) % 1400L) / 1400f
            // Dot 1 at 500 ms has phase (500 - 160) % 1400 / 1400 ≈ 0.243, so its scale is ≈ 0.61.
            // A dot peaks at phase 0.4 and stays hidden from 0.8 to the end of the round.
            val scale = if (phase < 0.4f) phase / 0.4f else if (phase < 0.8f) (0.8f - phase) / 0.4f else 0f
            canvas.drawCircle(b.left + radius * (2 * i + 1), b.exactCenterY(), radius * scale, paint)
        }
        if (running) {
            invalidateSelf()
        }
    }

    override fun start() {
        if (!running) {
            running = true
            startTime = SystemClock.uptimeMillis()
            invalidateSelf()
        }
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
