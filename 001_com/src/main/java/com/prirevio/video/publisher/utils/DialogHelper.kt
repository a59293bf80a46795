/*
 * Builds and shows a bottom-sheet dialog that holds an area selector. Every action callback from
 * the selector is forwarded unchanged to the caller's listener. The already-shown dialog is
 * returned so the caller can dismiss it.
 */
package com.prirevio.video.publisher.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.SelectedAreaInfo
import com.prirevio.video.publisher.widget.area_selector.AreaSelectorLayout

object DialogHelper {

    fun showAreaSelectorDialog(context: Context, listener: (Int, SelectedAreaInfo?) -> Unit): Dialog {

        val view = AreaSelectorLayout(context)
        view.setOnActionClickListener { action, data -> listener.invoke(action, data) }
        val dialog = object : Dialog(context, R.style.BottomHalfDialog) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Size and gravity are set in onCreate, once the window exists, so the sheet spans
                // the full width, wraps its content and sits at the bottom.
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                window?.setGravity(Gravity.BOTTOM)
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }

}
