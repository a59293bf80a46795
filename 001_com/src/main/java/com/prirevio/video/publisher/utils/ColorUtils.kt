/*
 * Turns color strings into Android color ints. A leading '#' is added when missing, so "ffffff"
 * and "#ffffff" parse alike. Parse failures are logged rather than thrown.
 */
package com.prirevio.video.publisher.utils

import android.graphics.Color
import android.text.TextUtils

import com.cydetec.ljlog.protocol.KeLog

object ColorUtils {
    /**
     * 色值构造后的color int值
     */
    fun parseColor(colorStr: String): Int {
        return try {
            // Any input that Color.parseColor rejects, after the prefix is added, ends in the
            // catch below.
            var newColor = if (colorStr.startsWith("#")) {
                colorStr
            } else {
                "#$colorStr"
            }
            Color.parseColor(newColor)
        } catch (t: Throwable) {
            KeLog.release(t)
            //"不支持的颜色" 兜底对白色
            Color.WHITE
        }
    }

    /**
     * 获取颜色color值，
     * @param colorStr：传入的颜色string，如：#ffffff
     * @param defaultColor: 默认颜色，
     * @return 根据colorStr和defaultColor，返回对应的颜色
     */
    fun parseColor(colorStr: String, defaultColor: String): Int {
        var color = colorStr
        // An empty colorStr is swapped for defaultColor before the prefix is chosen, so color1
        // follows the swapped value.
        if (TextUtils.isEmpty(color)) color = defaultColor
        val color1 = if (color.startsWith("#")) "" else "#"
        val color2 = if (defaultColor.startsWith("#")) "" else "#"
        return try {
            Color.parseColor(color1 + color)
        } catch (e: Exception) {
            KeLog.release(e)
            // defaultColor must itself parse, because this call sits outside any try and its
            // exception goes to the caller.
            val fallback = Color.parseColor(color2 + defaultColor)
            e.printStackTrace()
            fallback
        }
    }
}
