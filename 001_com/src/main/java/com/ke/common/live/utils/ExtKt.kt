/*
 * Unit conversions for the live widgets.
 */
package com.ke.common.live.utils

import android.content.Context

object ExtKt {
    /** dp to whole pixels for the context's display density. */
    @JvmStatic
    fun dp(value: Double, context: Context): Int =
        (value * context.resources.displayMetrics.density + 0.5).toInt()
}
