package com.cydetec.sdk.chatui.component.option;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;

/**
 * Message settings: where auto reply and robot reply stand, and the way to the pages that set
 * them and to the guide that keeps messages arriving in the background (white list). The host
 * subclasses the pages; openPage starts the host's subclass it names (or this SDK's page).
 */
public class MsgOptionsActivity extends ChatUiBaseActivity implements View.OnClickListener {
    private TextView mAutoReplyState;
    private TextView mRobotReplyState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_msg_options);
        mAutoReplyState = findViewById(R.id.chatui_tv_auto_reply_state);
        mRobotReplyState = findViewById(R.id.chatui_tv_robot_reply_state);
        findViewById(R.id.chatui_ll_auto_reply).setOnClickListener(this);
        findViewById(R.id.chatui_ll_robot_reply).setOnClickListener(this);
        findViewById(R.id.chatui_ll_white_list).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAutoReplyState.setText(OptionSettings.of(this).getBoolean(OptionSettings.KEY_AUTO_REPLY_ON, false) ? R.string.chatui_option_on : R.string.chatui_option_off);
        mRobotReplyState.setText(OptionSettings.of(this).getBoolean(OptionSettings.KEY_ROBOT_REPLY_ON, false) ? R.string.chatui_option_on : R.string.chatui_option_off);
    }

    /** The page class a row opens; a host overrides it to open its own subclass. */
    protected Class<?> pageFor(int rowId) {
        if (rowId == R.id.chatui_ll_auto_reply) {
            return AutoReplyActivity.class;
        } else if (rowId == R.id.chatui_ll_robot_reply) {
            return RobotReplySettingActivity.class;
        }
        return WhiteListActivity.class;
    }

    @Override
    public void onClick(View v) {
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        startActivity(new Intent(this, pageFor(v.getId())));
    }
}
