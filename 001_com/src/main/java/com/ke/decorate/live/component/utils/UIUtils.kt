/*
 * Static helpers for resources, unit conversion, screen size and layout inflation, all reading the
 * context stored by init. init must be called before the other members: resources and getDrawable
 * dereference the context with !! and throw if it was never set or unInit has cleared it.
 */
package com.ke.decorate.live.component.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object UIUtils {
    /**
     * Held until unInit sets it back to null.
     */
    private var context: Context? = null

    private val resources: Resources
        get() = context!!.getResources()

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun unInit() {
        this.context = null
    }

    @JvmStatic
    fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(context!!, resId)
    }

    /**
     * dp转化成像素
     */
    @JvmStatic
    fun getPixel(dp: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; for example 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * 像素转dp
     */
    @JvmStatic
    fun getDp(pixel: Float): Int {
        val scale = resources.displayMetrics.density
        // The same rounding in reverse: 100px at density 3 gives 33.33 + 0.5, truncated to 33.
        return (pixel / scale + 0.5f).toInt()
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue
     */
    @JvmStatic
    fun sp2px(spValue: Float): Int {
        // scaledDensity includes the user's font scale, so the result follows the system font size
        // setting.
        val fontScale = resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 屏幕的宽
     */
    @JvmStatic
    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    @JvmStatic
    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    /**
     * 获取string
     */
    @JvmStatic
    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        return resources.getString(stringId, *formatArgs)
    }

    /**
     * 获取dimen
     */
    @JvmStatic
    fun getDimen(@DimenRes dimenId: Int): Int {
        // The offset variant truncates the dimension to a whole pixel count rather than rounding
        // it.
        return resources.getDimensionPixelOffset(dimenId)
    }

    /**
     * 获取color
     */
    @JvmStatic
    fun getColor(@ColorRes stringId: Int): Int {
        return resources.getColor(stringId)
    }

    /**
     * 是否横屏
     */
    @JvmStatic
    fun isLandscape(): Boolean {
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 最短的一边
     */
    @JvmStatic
    fun getPortWidth(): Int {
        // Takes the smaller of width and height, for example 1080 on a 1080x2340 screen in either
        // orientation.
        return screenWidth.coerceAtMost(screenHeight)
    }

    /**
     * 加载 layout 文件,创建 view 对象, 使用LayoutInflater
     */
    @JvmStatic
    fun inflate(resId: Int, root: ViewGroup?): View? {
        // With a non-null root the inflated view is attached to root, and root is returned instead
        // of the new view.
        return LayoutInflater.from(context).inflate(resId, root)
    }

}
