/*
 * Calls back with true at once if the permissions are already held; otherwise it asks for them and
 * reports the result through the callback.
 */
package com.prirevio.video.publisher.utils

import android.app.Activity

import com.torneza.ljpermission.LjPermissionUtil

object PermissionUtils {
    fun requestPermissions(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        if (LjPermissionUtil.hasPermission(activity, permissions.toList())) {
            callback(true)
        } else {
            LjPermissionUtil.with(activity).requestPermissions(permissions).onCallBack { succeedPermission, _ ->
                if (succeedPermission.size == permissions.size) {
                    callback(true)
                } else {
                    callback(false)
                }
            }.begin()
        }
    }
}
