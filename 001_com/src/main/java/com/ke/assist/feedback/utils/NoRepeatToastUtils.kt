/*
 * Shows toasts through the initializer's context and suppresses repeats of the same text for two
 * seconds. The text on screen is remembered, and a delayed main-looper message clears it.
 */
package com.ke.assist.feedback.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ke.assist.feedback.AssistFeedbackInitializer
import kotlin.jvm.JvmStatic

object NoRepeatToastUtils {

    private const val MSG_REMOVE_TOAST_INFO = 1024

    private var sShowingText: String? = null

    private val sHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == MSG_REMOVE_TOAST_INFO) {
            sShowingText = null
        }
        true
    })

    @JvmStatic
    fun toast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (text.isNullOrEmpty()) return
        // Repeated text is dropped without extending the window, while new text cancels the
        // pending clear and restarts the two seconds.
        if (sShowingText != text) {
            sHandler.removeMessages(MSG_REMOVE_TOAST_INFO)
            sShowingText = text
            Toast.makeText(AssistFeedbackInitializer.inst().mContext, text, duration).show()
            sHandler.sendEmptyMessageDelayed(MSG_REMOVE_TOAST_INFO, 2000L)
        }
    }
}
