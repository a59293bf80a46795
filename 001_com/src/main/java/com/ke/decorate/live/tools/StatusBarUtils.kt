/*
 * Puts an activity's window into or out of full-screen mode by adding or clearing the same two
 * window flags as a pair; a null activity or window changes nothing.
 */
package com.ke.decorate.live.tools

import android.app.Activity
import android.view.WindowManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object StatusBarUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun setFullScreen(activity: Activity?, isFull: Boolean) {
        // isFull is handed to PatchProxy as a 1 or 0 byte, and when a patch reports the call
        // handled, the flag changes are skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(activity, (if (isFull) 1 else 0).toByte()), this, changeQuickRedirect, false, 14577, arrayOf(Activity::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (activity != null && activity.window != null) {
            val window = activity.window
            if (isFull) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }
}
