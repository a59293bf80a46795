/*
 * Shared helpers of the shadow update SDKs: getApplication1 finds the running Application without
 * being handed it (the one the framework's ActivityThread holds), or null when there is none.
 */
package com.ke.shadow.common

import android.app.Application

object SDKUtils {

    @JvmStatic
    fun getApplication1(): Application? {
        return try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        } catch (e: Exception) {
            null
        }
    }
}
