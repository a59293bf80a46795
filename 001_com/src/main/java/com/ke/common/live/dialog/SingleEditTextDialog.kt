/*
 * Shows a centered dialog with one text field and a confirm button, set up through its Builder.
 * The Builder collects the input type, starting text, hint, button label and listener. Its build
 * step copies them into a new dialog's private fields and attaches a handler. When the view is
 * bound, those fields fill the input and the button. Tapping confirm dismisses the dialog and
 * hands the typed text to the listener.
 */
package com.ke.common.live.dialog

import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ke.common.live.R
import com.ke.live.compose.dialog.BaseDialog
import com.ke.live.compose.dialog.BaseDialogHandler
import com.ke.live.compose.utils.CommonDialogUtil
import com.ke.live.controller.utils.toast.ToastWrapperUtil
import com.cydetec.ljlog.protocol.KeLog

/**
 * 单个输入框的弹窗
 */
class SingleEditTextDialog : BaseDialog<SingleEditTextDialog.SingleEditTextDialogHandler>() {
    /**
     * These private fields are written only by Builder.build and read in bindView, so they must be
     * set before the dialog shows its view.
     */
    private var text: String? = null
    private var inputType: Int = InputType.TYPE_CLASS_TEXT
    private var hintText: String? = null
    private var confirm: String? = null
    private var listener: OnClickConfirmListener? = null

    //使用接口的方法来回调
    fun interface OnClickConfirmListener {
        fun onClickConfirm(text: String)
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_live_single_edittext_dialog
    }

    override fun createHandler(): SingleEditTextDialogHandler {
        return SingleEditTextDialogHandler()
    }

    override fun bindView(contentView: View) {
        val input = contentView.findViewById<EditText>(R.id.vInput)!!
        val confirmView = contentView.findViewById<TextView>(R.id.vConfirm)!!
        input.setText(text)
        input.setHint(hintText)
        // Puts the cursor after the starting text; with null text it falls back to position 0.
        input.setSelection(text?.length ?: 0)
        input.inputType = inputType

        confirmView.text = confirm
        // The dialog is dismissed before the listener runs, and any exception from either is
        // logged and its message toasted instead of propagating.
        confirmView.setOnClickListener {
            try {
                dismiss()
                listener?.onClickConfirm(input.text.toString())
            } catch (e: Exception) {
                KeLog.release(e)
                ToastWrapperUtil.toast(context, e.message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Width comes from CommonDialogUtil and the window sits centered.
     */
    class SingleEditTextDialogHandler : BaseDialogHandler() {
        override fun getWidth(): Int {
            return CommonDialogUtil.getDialogWidth()
        }

        override fun getGravity(): Int {
            return Gravity.CENTER
        }
    }

    class Builder {
        private var inputType: Int = InputType.TYPE_CLASS_TEXT
        private var text: String? = null
        private var hintText: String? = null
        private var confirm: String? = null
        private var listener: OnClickConfirmListener? = null

        fun inputType(inputType: Int): Builder {
            this.inputType = inputType;
            return this
        }

        fun text(text: String?): Builder {
            this.text = text;
            return this
        }

        fun hintText(hintText: String?): Builder {
            this.hintText = hintText;
            return this
        }

        /**
         * Unlike text and hint, the label must be non-null here, though never calling this leaves
         * the button text null.
         */
        fun confirm(confirm: String): Builder {
            this.confirm = confirm
            return this
        }

        fun onClickConfirmListener(listener: OnClickConfirmListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): SingleEditTextDialog {
            val dialog = SingleEditTextDialog()
            dialog.handler = SingleEditTextDialogHandler()
            dialog.inputType = inputType
            dialog.text = text
            dialog.hintText = hintText
            dialog.confirm = confirm
            dialog.listener = listener
            return dialog
        }
    }
}
