/*
 * Reads the app's own version name from the package manager, returning an empty string when no
 * context is given or the lookup fails.
 */
package com.ke.live.basemodule.utils

import android.content.Context
import android.content.pm.PackageManager
import com.cydetec.ljlog.protocol.KeLog

object GuideToolUtils {
    fun getVerName(context: Context?): String? {
        var verName = ""
        if (context == null) {
            return verName
        }
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Flags 0 request no extra package details, since only versionName is read.
            verName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            KeLog.release(e)
            e.printStackTrace()
        }
        return verName
    }
}
