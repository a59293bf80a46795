package com.ke.training.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.ke.training.bean.ColorTag

/**
 * A small rounded tag for a ColorTag: its text in its text colour on its background colour, bold when
 * boldFont is 1, in fontSize sp (10 sp when unset). With the unspecified measure mode the tag keeps its own
 * width inside a parent that would squeeze it.
 */
class NewColorTag(context: Context, colorTag: ColorTag) : AppCompatTextView(context) {

    private var useUnspecifiedMeasureMode = false

    init {
        text = colorTag.desc
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (colorTag.fontSize > 0) colorTag.fontSize.toFloat() else 10f)
        setTextColor(parse(colorTag.colorTxt, Color.parseColor("#999999")))
        if (colorTag.boldFont == 1) {
            typeface = Typeface.DEFAULT_BOLD
        }
        val density = resources.displayMetrics.density
        val padH = (4 * density).toInt()
        val padV = (1 * density).toInt()
        setPadding(padH, padV, padH, padV)
        background = GradientDrawable().apply {
            cornerRadius = 2 * density
            setColor(parse(colorTag.bgColor, Color.TRANSPARENT))
        }
    }

    fun setUseUnspecifiedMeasureMode(use: Boolean) {
        useUnspecifiedMeasureMode = use
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useUnspecifiedMeasureMode) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun parse(color: String?, fallback: Int): Int =
        try {
            if (color.isNullOrEmpty()) fallback else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            fallback
        }
}
