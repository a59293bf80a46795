package com.cydetec.decoration.content.libcore.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Builds a GradientDrawable step by step: ShapeBuilder().solid(color).radius(8f).build(view) sets it
 * as the view's background. Sizes are in pixels; colors are ARGB ints.
 */
class ShapeBuilder : IShape {
    private val drawable = GradientDrawable()

    /** GradientDrawable.RECTANGLE, OVAL, LINE or RING. */
    override fun type(type: Int): ShapeBuilder = apply { drawable.shape = type }

    override fun radius(px: Float): ShapeBuilder = apply { drawable.cornerRadius = px }

    override fun radius(topleft: Float, topright: Float, botleft: Float, botright: Float): ShapeBuilder = apply {
        // GradientDrawable takes the corners clockwise from the top left, two values each.
        drawable.cornerRadii = floatArrayOf(topleft, topleft, topright, topright, botright, botright, botleft, botleft)
    }

    override fun setSize(width: Int, height: Int): ShapeBuilder = apply { drawable.setSize(width, height) }

    override fun stroke(px: Int, color: Int): ShapeBuilder = apply { drawable.setStroke(px, color) }

    override fun stroke(px: Int, color: Int, dashWidth: Int, dashGap: Int): ShapeBuilder = apply {
        drawable.setStroke(px, color, dashWidth.toFloat(), dashGap.toFloat())
    }

    override fun solid(color: Int): ShapeBuilder = apply { drawable.setColor(color) }

    /** GradientDrawable.LINEAR_GRADIENT, RADIAL_GRADIENT or SWEEP_GRADIENT. */
    override fun gradientType(type: Int): ShapeBuilder = apply { drawable.gradientType = type }

    override fun gradientCenter(x: Float, y: Float): ShapeBuilder = apply { drawable.setGradientCenter(x, y) }

    override fun gradientRadius(radius: Float): ShapeBuilder = apply { drawable.gradientRadius = radius }

    override fun gradient(startColor: Int, centerColor: Int, endColor: Int): ShapeBuilder = apply {
        drawable.colors = intArrayOf(startColor, centerColor, endColor)
    }

    /** angle in degrees, a multiple of 45: 0 is left to right, 90 bottom to top. */
    override fun gradient(angle: Int, startColor: Int, centerColor: Int, endColor: Int): ShapeBuilder =
        gradient(orientationOf(angle), startColor, centerColor, endColor)

    override fun gradient(
        orientation: GradientDrawable.Orientation,
        startColor: Int,
        centerColor: Int,
        endColor: Int
    ): ShapeBuilder = apply {
        drawable.orientation = orientation
        drawable.colors = intArrayOf(startColor, centerColor, endColor)
    }

    override fun build(): GradientDrawable? = drawable

    /** Sets the shape as v's background. */
    override fun build(v: View?) {
        v?.background = drawable
    }

    private fun orientationOf(angle: Int): GradientDrawable.Orientation = when (((angle % 360) + 360) % 360) {
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }
}
