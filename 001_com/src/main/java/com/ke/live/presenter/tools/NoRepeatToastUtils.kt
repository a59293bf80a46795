/*
 * Shows a centred toast through the host activity and ignores requests that repeat the text
 * currently shown. The shown text is remembered for 2000 ms. After that, a message on the main
 * looper clears it so the same text can be shown again.
 */
package com.ke.live.presenter.tools

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.ke.live.basemodule.utils.GlobalCoreParameter
import com.ke.live.controller.utils.toast.ToastWrapperUtil
import kotlin.jvm.JvmStatic

object NoRepeatToastUtils {
    private const val MSG_REMOVE_TOAST_INFO = 1024

    private var sShowingText: String? = null

    /**
     * Only MSG_REMOVE_TOAST_INFO clears the remembered text. Returning true marks the message as
     * handled.
     */
    private val sHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == MSG_REMOVE_TOAST_INFO){
            sShowingText = null
        }

        return@Callback true
    })

    @JvmStatic
    fun toast(text: String?, duration: Int = Toast.LENGTH_SHORT){
        if (text.isNullOrEmpty()){
            return
        }

        if (sShowingText == text){
            return
        }
        // Removing the pending clear first makes the 2000 ms window count from this toast.
        sHandler.removeMessages(MSG_REMOVE_TOAST_INFO)
        sShowingText = text
        GlobalCoreParameter.getHostActivity()?.let {
            ToastWrapperUtil.toastWithGravity(it, text, Gravity.CENTER, duration)
            sHandler.sendEmptyMessageDelayed(MSG_REMOVE_TOAST_INFO, 2000)
        }
    }
}
