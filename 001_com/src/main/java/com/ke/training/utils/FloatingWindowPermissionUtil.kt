/*
 * Checks and requests the overlay permission needed for floating windows. commonROMPermissionCheck
 * only asks Settings.canDrawOverlays. showRequestPermissionDialog shows a confirm dialog whose
 * confirm button opens the system overlay settings page for this package, while cancel does
 * nothing. The result comes back to the activity's onActivityResult under request code 1166.
 */
package com.ke.training.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.ke.common.dialog.AlertDialog
import com.ke.training.R
import com.cydetec.ljlog.protocol.KeLog

object FloatingWindowPermissionUtil {
    /**
     * 通用 rom 权限申请
     *
     * @param context
     */
    fun commonROMPermissionCheck(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun showRequestPermissionDialog(mActivity: FragmentActivity) {
        var dialog = AlertDialog.Builder()
            .title(UIUtils.getString(R.string.train_guide_room_floating_window_permission_title))
            .content(UIUtils.getString(R.string.train_guide_room_floating_window_permission_content))
            .cancel(mActivity.getString(R.string.train_cancel))
            .confirm(mActivity.getString(R.string.train_sure))
            .build()
        dialog.setOnClickListener(object : AlertDialog.OnClickListener {
            override fun onConfirm() {
                dialog.dismiss()
                // Starting the settings screen can throw when no activity handles it, so the error
                // is logged and a toast is shown instead of crashing.
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mActivity.packageName))
                    mActivity.startActivityForResult(intent, 1166)
                } catch (e: Exception) {
                    KeLog.release(e)
                    ToastUtils.toast(UIUtils.getString(R.string.train_guide_room_floating_window_permission_error))
                }
            }

            override fun onCancel() {
            }
        })
        dialog.show(mActivity.supportFragmentManager)
    }
}
