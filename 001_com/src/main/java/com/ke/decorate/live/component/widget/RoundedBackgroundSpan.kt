/*
 * Draws a span's text over a background: the drawable if one is given, else a rounded rectangle
 * in the background colour (a colour resource id), with paddingX on both sides; the text is drawn
 * in textColor at textSize pixels.
 */
package com.ke.decorate.live.component.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.ke.live.basic.utils.UIUtils

class RoundedBackgroundSpan(
    private val backgroundColorRes: Int,
    private val textColor: Int,
    private val textSize: Int,
    private val bgDrawable: Drawable?,
    private val paddingX: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = Paint(paint).also { it.textSize = textSize.toFloat() }
        return (p.measureText(text, start, end) + 2 * paddingX).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = getSize(paint, text, start, end, null)
        if (bgDrawable != null) {
            bgDrawable.setBounds(x.toInt(), top, x.toInt() + width, bottom)
            bgDrawable.draw(canvas)
        } else {
            val bg = Paint(paint).also { it.color = ContextCompat.getColor(UIUtils.getContext(), backgroundColorRes) }
            val r = (bottom - top) / 2f
            canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), r, r, bg)
        }
        val p = Paint(paint).also { it.color = textColor; it.textSize = textSize.toFloat() }
        canvas.drawText(text ?: "", start, end, x + paddingX, y.toFloat(), p)
    }
}
