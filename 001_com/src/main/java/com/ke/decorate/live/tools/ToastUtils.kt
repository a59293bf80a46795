/*
 * Shows a short toast on the host activity kept in DecoreateGlobalParameter, skipping null or
 * empty messages.
 */
package com.ke.decorate.live.tools

import android.text.TextUtils
import android.widget.Toast
import com.ke.decorate.live.utils.DecoreateGlobalParameter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.JvmStatic

object ToastUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun toast(msg: String?) {
        // The receiver is null and the static flag true because JvmStatic makes toast a static
        // method.
        if (PatchProxy.proxy(arrayOf(msg), null, changeQuickRedirect, true, 14578, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(DecoreateGlobalParameter.hostActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
