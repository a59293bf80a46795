/*
 * Readable sizes: a byte count as B, KB, MB or GB (1024 steps, two decimals above bytes).
 */
package com.ke.live.basic.utils

import java.util.Locale

object SizeUtil {
    @JvmStatic
    fun getByteCountDesc(bytes: Int): String {
        val units = arrayOf("KB", "MB", "GB")
        if (bytes < 1024) return "${bytes}B"
        var size = bytes / 1024.0
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit])
    }
}
