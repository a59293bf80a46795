/*
 * Bottom-sheet-style dialog with three resolution choices and a cancel button. bindView attaches
 * this dialog as the click listener for all four views. onClick then maps the clicked id to the
 * matching SwitchCallback method and dismisses.
 */
package com.ke.common.live.trace.anchor

import android.view.View
import android.widget.TextView
import com.ke.common.live.R
import com.ke.live.compose.dialog.BaseDialog

class AnchorSwitchResolutionDialog : BaseDialog<AnchorSwitchResolutionHandler>(),
    View.OnClickListener {

    /**
     * Set this before the user taps. If it is null, a choice only closes the dialog.
     */
    var switchCallback : SwitchCallback? = null

    override fun getLayoutRes(): Int {
        return R.layout.common_live_anchor_switch_resolution_layout
    }

    override fun createHandler(): AnchorSwitchResolutionHandler {
        return AnchorSwitchResolutionHandler()
    }

    /**
     * If contentView is null, no listeners are attached and every button does nothing.
     */
    override fun bindView(contentView: View?) {

        contentView?.let {
            val tvSuper = it.findViewById<View>(R.id.tv_super)
            val tvHigh = it.findViewById<View>(R.id.tv_high)
            val tvStandard = it.findViewById<View>(R.id.tv_standard)
            val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)

            tvSuper?.setOnClickListener(this)
            tvHigh?.setOnClickListener(this)
            tvStandard?.setOnClickListener(this)
            tvCancel?.setOnClickListener(this)
        }
    }

    /**
     * The callback runs before dismissal. dismissAllowingStateLoss lets the dialog close even
     * after the host has saved its state.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_super -> {
                switchCallback?.switchSuper()
                dismissAllowingStateLoss()
            }
            R.id.tv_high -> {
                switchCallback?.switchHigh()
                dismissAllowingStateLoss()
            }
            R.id.tv_standard -> {
                switchCallback?.switchStandard()
                dismissAllowingStateLoss()
            }
            R.id.tv_cancel -> {
                dismissAllowingStateLoss()
            }

        }

    }

}
