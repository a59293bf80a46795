package com.ke.assist.feedback.utils

import java.util.Locale

/** Formats call durations for the feedback screen's timer. */
class TimeFormatUtils private constructor() {

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; null for a negative duration. */
    fun transMSec2HMS(millis: Int): String? {
        if (millis < 0) return null
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    companion object {
        private val INSTANCE = TimeFormatUtils()

        @JvmStatic
        fun getInstance(): TimeFormatUtils = INSTANCE
    }
}
