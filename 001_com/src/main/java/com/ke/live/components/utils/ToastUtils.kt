/*
 * Shows centred toasts and suppresses repeats. It remembers the text on screen, and a main-looper
 * handler forgets it 2000 ms later, after which the same text can show again.
 */
package com.ke.live.components.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.StringRes
import com.ke.live.controller.utils.toast.ToastWrapperUtil
import kotlin.jvm.JvmStatic

/**
 * 针对消息去重
 */
object ToastUtils {
    private const val MSG_REMOVE_TOAST_INFO = 1024

    private var sShowingText: String? = null
    private val sHandler: Handler = Handler(Looper.getMainLooper(), object : Handler.Callback{
        override fun handleMessage(msg: Message) : Boolean {
            if (msg.what == MSG_REMOVE_TOAST_INFO) {
                sShowingText = null
            }
            return true
        }
    })

    @JvmStatic
    fun toast(@StringRes resId: Int) {
        toast(UIUtils.getString(resId))
    }

    @JvmStatic
    fun toast(text: String?) {
        if(text.isNullOrEmpty()) {
            return
        }
        // Repeating the current text neither shows it nor extends the window. A different text
        // cancels the pending clear and restarts the 2000 ms timer.
        if (sShowingText != text) {
            sHandler.removeMessages(MSG_REMOVE_TOAST_INFO)
            sShowingText = text
            ToastWrapperUtil.toastInCenter(UIUtils.getContext(), text)
            sHandler.sendEmptyMessageDelayed(MSG_REMOVE_TOAST_INFO, 2000);
        }
    }
}
