/*
 * Shows the background-messages guide. A tap opens the system list of apps under battery
 * optimisation, or the general settings screen where that list does not exist.
 */
package com.cydetec.sdk.chatui.component.option;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;

/** The guide to keep messages arriving in the background: it opens the system's battery optimisation settings. */
public class WhiteListActivity extends ChatUiBaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_white_list);
        findViewById(R.id.chatui_tv_white_list_go).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When the analytics hook returns 1 the tap ends here and no settings screen opens.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        try {
            // A device with no screen for this action throws ActivityNotFoundException, which
            // leads to the general settings below.
            startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
