/*
 * Resource look-ups of the live widgets through the live modules' application context
 * (ContextHolder): the context itself, strings and colours.
 */
package com.ke.live.components.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ke.live.basic.utils.ContextHolder

object UIUtils {
    @JvmStatic
    fun getContext(): Context = ContextHolder.getContext()

    @JvmStatic
    fun getString(@StringRes resId: Int): String = getContext().getString(resId)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(getContext(), resId)
}
