/*
 * Builds an icon alert dialog from text and icon values, wires its two buttons to caller lambdas
 * and shows it through the activity's fragment manager.
 */
package com.ke.decorate.live.component.helper

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ke.decorate.live.component.dialog.IconAlertDialog
import kotlin.jvm.JvmStatic

object DialogHelper {
    @JvmStatic
    fun showPortraitAlertDialog(content: String?,
                                icon: String?,
                                leftDesc: String?,
                                rightDesc: String?,
                                act: FragmentActivity,
                                leftCallback: () -> Unit = {},
                                rightCallback: () -> Unit = {}): IconAlertDialog {
        // The left description becomes the cancel button label and the right description the
        // confirm label.
        val iconAlertDialog = IconAlertDialog.Builder()
            .content(content)
            .icon(icon)
            .cancel(leftDesc)
            .confirm(rightDesc)
            .build()
        // Both callbacks default to empty lambdas, so either button can be pressed even when the
        // caller supplies no action.
        iconAlertDialog.setClickListener(object : IconAlertDialog.OnClickListener {
            override fun onCancel(v: View) = leftCallback()
            override fun onConfirm(v: View) = rightCallback()
        })
        iconAlertDialog.show(act.supportFragmentManager)
        // The shown dialog is returned so the caller can keep it and dismiss or query it later.
        return iconAlertDialog
    }
}
