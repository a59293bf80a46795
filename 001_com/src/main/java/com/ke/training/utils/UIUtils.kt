/*
 * Every helper reads the global context from TrainingInitializer on each call, so none works
 * before the host has set it. Colours, drawables and strings resolve against that context's
 * resources.
 */
package com.ke.training.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ke.common.network.TrainingInitializer

/**
 * Resources and screen size for the training room's views, from the context the host gave TrainingInitializer.
 */
object UIUtils {
    @JvmStatic
    fun getContext(): Context = TrainingInitializer.getInstance().globalContext

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(getContext(), id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(getContext(), id)

    @JvmStatic
    fun getString(id: Int): String = getContext().getString(id)

    /**
     * Width is in pixels, not dp; DensityUtil.dip2px converts dp sizes for comparison.
     */
    @JvmStatic
    fun getScreenWidth(): Int = getContext().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = getContext().resources.displayMetrics.heightPixels
}
