/*
 * Entry point fired by the restart alarm in the new process. It passes the chosen URI to the debug
 * listener if one is registered, then starts the saved launch intent and finishes itself.
 */
package com.cydetec.shakesensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 重启时的中转页面：回传选中的Uri，然后启动应用的启动页并关闭自己
 */
public class ShellActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String uri = intent.getStringExtra(DebugOptionActivity.KEY_URI);
        if (ShakeDetector.sDebugEnvListener != null) {
            ShakeDetector.sDebugEnvListener.uriOptionBack(uri);
        }
        Intent launchIntent = intent.getParcelableExtra(DebugOptionActivity.KEY_URI_INTENT);

        startActivity(launchIntent);

        finish();
    }
}
