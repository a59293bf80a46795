/*
 * The decoration room's message input: a text field and a send button in a dialog at the bottom.
 * Send hands the typed text (when not blank) to the send callback and closes; closing otherwise
 * hands what was typed to the draft callback, so it can be put back (insertHistroyMsg) next time.
 */
package com.ke.decorate.live.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ke.decorate.live.R

class InputTextMsgDialog(context: Context, theme: Int) : Dialog(context, theme) {

    private var sendCallback: (String) -> Unit = {}
    private var draftCallback: (String) -> Unit = {}
    private var history = ""
    private var sent = false
    private var input: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decorate_input_text_msg_dialog)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        input = findViewById(R.id.et_input)
        input?.setText(history)
        input?.setSelection(history.length)
        findViewById<TextView>(R.id.tv_send)?.setOnClickListener {
            val text = input?.text?.toString().orEmpty()
            if (text.isNotBlank()) {
                sent = true
                sendCallback(text)
                dismiss()
            }
        }
        setOnDismissListener {
            if (!sent) draftCallback(input?.text?.toString().orEmpty())
            sent = false
        }
    }

    fun setCallbackListener(onSend: (String) -> Unit, onDraft: (String) -> Unit) {
        sendCallback = onSend
        draftCallback = onDraft
    }

    fun insertHistroyMsg(msg: String) {
        history = msg
        input?.setText(msg)
        input?.setSelection(msg.length)
    }
}
