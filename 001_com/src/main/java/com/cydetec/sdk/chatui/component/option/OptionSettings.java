package com.cydetec.sdk.chatui.component.option;

import android.content.Context;
import android.content.SharedPreferences;

/** The message options the user set on this device (auto reply, robot reply), kept per signed-in user. */
final class OptionSettings {
    static final String KEY_AUTO_REPLY_ON = "auto_reply_on";
    static final String KEY_AUTO_REPLY_TEXT = "auto_reply_text";
    static final String KEY_ROBOT_REPLY_ON = "robot_reply_on";

    private OptionSettings() {
    }

    static SharedPreferences of(Context context) {
        String ucid = com.cydetec.sdk.im.IMManager.getInstance().getMyUcid();
        return context.getSharedPreferences("chatui_msg_options_" + (ucid == null ? "guest" : ucid), Context.MODE_PRIVATE);
    }
}
