/*
 * The guide room's short toasts.
 */
package com.cydetec.guideroom.utils

import com.cydetec.alliance.common.util.ToastUtilWrapper

object ToastUtils {

    @JvmStatic
    fun toast(text: String?) {
        ToastUtilWrapper.toast(text)
    }
}
