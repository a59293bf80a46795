/*
 * Builds the fallback text shown for a message whose type is not recognized.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.MsgContentUtils;
import com.cydetec.sdk.im.db.table.Msg;

/**
 * 消息类型不识别的
 */

public class UnknownTypeMsgHelper {

    /**
     * The constructor is package-private, and all work goes through the static setupView.
     */
    UnknownTypeMsgHelper() {}

    static void setupView(Context context, TextView msgTextView, Msg msg) {
        String desc = MsgContentUtils.getUnknowMsgDesc(msg);
        // When MsgContentUtils returns a non-empty description, it is inserted into the formatted
        // string resource. Otherwise the fixed string is used. In both cases the text goes through
        // SensitiveDataMonitor.monitor before setText.
        if (!TextUtils.isEmpty(desc)) {
            String descStr = context.getString(R.string.chatui_chat_unknown_type_msg_description_with_desc, desc);
            SensitiveDataMonitor.monitor(descStr);
            msgTextView.setText(descStr);
        } else {
            String descStr = context.getString(R.string.chatui_chat_unknown_type_msg_description);
            SensitiveDataMonitor.monitor(descStr);
            msgTextView.setText(descStr);
        }
    }
}
