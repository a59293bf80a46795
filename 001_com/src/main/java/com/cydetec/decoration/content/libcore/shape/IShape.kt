/*
 * Describes a fluent builder for GradientDrawable shapes. Each setter returns ShapeBuilder so
 * calls can be chained, and one of the build overloads ends the chain.
 */
package com.cydetec.decoration.content.libcore.shape

import android.graphics.drawable.GradientDrawable
import android.view.View

interface IShape {
    fun type(type: Int): ShapeBuilder
    fun radius(px: Float): ShapeBuilder
    /**
     * Gives each corner its own radius in pixels, unlike the single-value overload.
     */
    fun radius(topleft: Float, topright: Float, botleft: Float, botright: Float): ShapeBuilder
    fun setSize(width: Int, height: Int): ShapeBuilder
    fun stroke(px: Int, color: Int): ShapeBuilder
    /**
     * The dashed variant adds a dash width and gap to the stroke width and color.
     */
    fun stroke(px: Int, color: Int, dashWidth: Int, dashGap: Int): ShapeBuilder
    fun solid(color: Int): ShapeBuilder
    fun gradientType(type: Int): ShapeBuilder
    fun gradientCenter(x: Float, y: Float): ShapeBuilder
    fun gradientRadius(radius: Float): ShapeBuilder
    /**
     * The gradient overloads take start, center and end colors, with direction set by an angle or
     * a GradientDrawable.Orientation.
     */
    fun gradient(startColor: Int, centerColor: Int, endColor: Int): ShapeBuilder
    fun gradient(
        angle: Int,
        startColor: Int,
        centerColor: Int,
        endColor: Int
    ): ShapeBuilder

    fun gradient(
        orientation: GradientDrawable.Orientation,
        startColor: Int,
        centerColor: Int,
        endColor: Int
    ): ShapeBuilder

    fun build(): GradientDrawable?
    fun build(v: View?)
}
