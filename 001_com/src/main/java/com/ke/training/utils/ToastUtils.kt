/*
 * Shows centered toasts while dropping repeats. The same text is ignored until a main looper
 * message clears sShowingText 2000 ms after it was last shown, while a different text shows at
 * once and restarts that timer.
 */
package com.ke.training.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.StringRes
import com.ke.training.utils.toast.ToastWrapperUtil
import kotlin.jvm.JvmStatic

object ToastUtils {

    private const val MSG_REMOVE_TOAST_INFO = 1024

    private var sShowingText: String? = null

    private val sHandler =
        Handler(Looper.getMainLooper()) { msg: Message ->
            if (msg.what == MSG_REMOVE_TOAST_INFO) {
                sShowingText = null
            }
            true
        }

    @JvmStatic
    fun toast(@StringRes resId: Int) {
        toast(UIUtils.getString(resId))
    }

    @JvmStatic
    fun toast(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }

        if (sShowingText != text) {
            // Cancelling the pending clear keeps an earlier text's timer from wiping the new one
            // early.
            sHandler.removeMessages(MSG_REMOVE_TOAST_INFO)
            sShowingText = text
            ToastWrapperUtil.toastInCenter(UIUtils.getContext(), text)
            sHandler.sendEmptyMessageDelayed(MSG_REMOVE_TOAST_INFO, 2000L)
        }
    }
}
