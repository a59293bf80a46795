/*
 * The decoration room's alert: an icon (loaded from its address), a text and two buttons. A tap on
 * either button closes the dialog and tells the click listener (onCancel for the left one,
 * onConfirm for the right one). Built with IconAlertDialog.Builder.
 */
package com.ke.decorate.live.component.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydetec.imageloader2.loader.LJImageLoader
import com.ke.decorate.live.component.R

class IconAlertDialog : LBaseDialog<LBaseDialogHandler>() {

    interface OnClickListener {
        fun onCancel(v: View)
        fun onConfirm(v: View)
    }

    /**
     * Set through Builder and copied into the views by bindView.
     */
    private var content: String? = null
    private var icon: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * May be null, in which case a tap only closes the dialog.
     */
    private var clickListener: OnClickListener? = null

    /**
     * Builder has no listener step, so this is called on the built dialog.
     */
    fun setClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.decorate_icon_alert_dialog

    override fun createHandler(): LBaseDialogHandler = LBaseDialogHandler()

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.tv_content)?.text = content
        // A null or empty address starts no load, so the image view keeps what the layout gives
        // it.
        view.findViewById<ImageView>(R.id.iv_icon)?.let { iconView ->
            if (!icon.isNullOrEmpty()) LJImageLoader.with(view.context).url(icon).into(iconView)
        }
        // Each view is looked up with a null check, so a layout without a button just skips
        // binding it.
        view.findViewById<TextView>(R.id.tv_cancel)?.let { button ->
            button.text = cancelText
            button.setOnClickListener {
                // The dialog is dismissed before the listener is told, for both buttons.
                dismiss()
                clickListener?.onCancel(it)
            }
        }
        view.findViewById<TextView>(R.id.tv_confirm)?.let { button ->
            button.text = confirmText
            button.setOnClickListener {
                dismiss()
                clickListener?.onConfirm(it)
            }
        }
    }

    class Builder {
        /**
         * Each Builder owns one dialog, so build returns the same instance every time it is
         * called.
         */
        private val dialog = IconAlertDialog()

        fun content(content: String?) = apply { dialog.content = content }
        fun icon(icon: String?) = apply { dialog.icon = icon }
        fun cancel(text: String?) = apply { dialog.cancelText = text }
        fun confirm(text: String?) = apply { dialog.confirmText = text }
        fun build(): IconAlertDialog = dialog
    }
}
