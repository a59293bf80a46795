/*
 * Converts dp sizes to pixels using the display density, returning zero when no context is given,
 * and treats null collections as empty.
 */
package com.bk.ljbasemap.utils

import android.content.Context
import kotlin.math.roundToInt

object CommonUtils {

    fun dip2px(context: Context?, dp: Int): Int {
        // For example, 3 dp at density 1.5 gives 4.5, which rounds to 5.
        return context?.resources?.displayMetrics?.density?.let {
            (dp * it).roundToInt()
        } ?: 0
    }

    fun dip2px(context: Context?, dp: Float): Float {
        return context?.resources?.displayMetrics?.density?.let {
            dp * it
        } ?: 0f
    }

    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }

}
