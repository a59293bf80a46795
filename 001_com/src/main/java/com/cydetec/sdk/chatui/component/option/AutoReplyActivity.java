/*
 * Edits auto reply: a switch (off by default) and the reply text (a string resource by default).
 * Both are read from the signed-in user's OptionSettings when the page opens and written back
 * together in onPause. The text box is disabled while the switch is off.
 */
package com.cydetec.sdk.chatui.component.option;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;

/** Auto reply: on or off, and the text sent back while it is on; saved when the page is left. */
public class AutoReplyActivity extends ChatUiBaseActivity {
    private CompoundButton mSwitch;
    private EditText mText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_auto_reply);
        mSwitch = findViewById(R.id.chatui_switch_auto_reply);
        mText = findViewById(R.id.chatui_et_auto_reply);
        mSwitch.setChecked(OptionSettings.of(this).getBoolean(OptionSettings.KEY_AUTO_REPLY_ON, false));
        mText.setText(OptionSettings.of(this).getString(OptionSettings.KEY_AUTO_REPLY_TEXT, getString(R.string.chatui_auto_reply_default)));
        // The enabled state is set from the stored flag before the listener is attached, so it is
        // right from the start. The listener keeps it in step afterwards.
        mText.setEnabled(mSwitch.isChecked());
        mSwitch.setOnCheckedChangeListener((button, checked) -> mText.setEnabled(checked));
    }

    @Override
    public void onPause() {
        // Both keys go in one edit each time the page loses the foreground. The stored text is
        // trimmed, so an emptied box saves "" and the default does not come back.
        OptionSettings.of(this).edit().putBoolean(OptionSettings.KEY_AUTO_REPLY_ON, mSwitch.isChecked())
                .putString(OptionSettings.KEY_AUTO_REPLY_TEXT, mText.getText().toString().trim()).apply();
        super.onPause();
    }
}
