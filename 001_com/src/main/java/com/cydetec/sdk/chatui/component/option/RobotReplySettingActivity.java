/*
 * Shows the robot reply switch from the signed-in user's OptionSettings (off by default) and saves
 * every change at once, not on pause.
 */
package com.cydetec.sdk.chatui.component.option;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;

/** Robot (smart) reply: whether the assistant answers customers while the user does not. */
public class RobotReplySettingActivity extends ChatUiBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_robot_reply);
        CompoundButton robotSwitch = findViewById(R.id.chatui_switch_robot_reply);
        robotSwitch.setChecked(OptionSettings.of(this).getBoolean(OptionSettings.KEY_ROBOT_REPLY_ON, false));
        // The listener is attached after setChecked, so loading the stored value writes nothing.
        // Each toggle calls OptionSettings.of again and writes to whichever user is signed in
        // then.
        robotSwitch.setOnCheckedChangeListener((button, checked) ->
                OptionSettings.of(this).edit().putBoolean(OptionSettings.KEY_ROBOT_REPLY_ON, checked).apply());
    }
}
