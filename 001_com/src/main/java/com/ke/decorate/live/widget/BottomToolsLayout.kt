/*
 * Bottom toolbar view that inflates its buttons and forwards taps to two caller-supplied
 * callbacks. Tapping the message field replaces any input dialog with a new one. Sent text reaches
 * the send callback tagged ACTION_MSG_TYPE_TEXT, while draft text is kept and preloaded into the
 * next dialog. The share, consult and design icons report their action code and selected state.
 */
package com.ke.decorate.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ke.decorate.live.R
import com.ke.decorate.live.component.utils.ViewUtils
import com.ke.decorate.live.dialog.InputTextMsgDialog

class BottomToolsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Message-type codes go in the send callback's Int; the 256–259 codes go in the button
     * listener's Int.
     */
    companion object {
        const val ACTION_MSG_TYPE_TEXT = 1
        const val ACTION_MSG_TYPE_TEMPLATE = 2
        const val ACTION_SEND_MSG = 257
        const val ACTION_CONSULT = 259
        const val ACTION_DESIGN = 256
        const val ACTION_SHARE = 258
    }

    private var inputTextMsgDialog: InputTextMsgDialog? = null
    /**
     * Draft carried across dialog instances; a send clears it so the next dialog starts empty.
     */
    private var lastInputMsg = ""

    /**
     * No-op defaults, so taps before a listener is registered do nothing.
     */
    private var mSendMsgCallBack: (String, Int) -> Unit = { _, _ -> }
    private var mButtonClickListener: (Int, Boolean) -> Unit = { _, _ -> }

    init {
        inflate(context, R.layout.view_decorate_bottom_tools_design, this)
        initUI()
        observerUI()
    }

    private fun initUI() {

    }

    private fun observerUI() {
        findViewById<TextView>(R.id.tv_edit_message)?.setOnClickListener {
            ViewUtils.checkQuickClick(it)
            // This always nulls the field, so the check below always passes and each tap builds a
            // fresh dialog.
            dismissInputDialog()
            if (inputTextMsgDialog == null) {
                inputTextMsgDialog = InputTextMsgDialog(context, R.style.InputDialogTheme)
                inputTextMsgDialog?.setCallbackListener({
                    lastInputMsg = ""
                    mSendMsgCallBack.invoke(it, ACTION_MSG_TYPE_TEXT)
                }, {
                    lastInputMsg = it
                })
            }
            inputTextMsgDialog?.insertHistroyMsg(lastInputMsg)
            inputTextMsgDialog?.show()
        }

        mutableListOf(
            findViewById<ImageView>(R.id.iv_share) to ACTION_SHARE,
            findViewById<ImageView>(R.id.iv_consult) to ACTION_CONSULT,
            findViewById<ImageView>(R.id.iv_design_for_me) to ACTION_DESIGN
        ).forEach { p ->
            p.first?.setOnClickListener {
                ViewUtils.checkQuickClick(it)
                mButtonClickListener.invoke(p.second, it.isSelected)
            }
        }
    }

    private fun dismissInputDialog() {
        // Only a showing dialog is closed, but the reference is dropped either way.
        inputTextMsgDialog?.takeIf { it.isShowing }?.let {
            it.dismiss()
            it.cancel()
        }
        inputTextMsgDialog = null
    }

    /**
     * 发消息
     */
    fun onSendMessageListener(sendMsgCallback: (String, Int) -> Unit) {
        mSendMsgCallBack = sendMsgCallback
    }

    /**
     * 点击按钮
     */
    fun setOnButtonClickListener(buttonClickListener: (Int, Boolean) -> Unit) {
        mButtonClickListener = buttonClickListener
    }
}
