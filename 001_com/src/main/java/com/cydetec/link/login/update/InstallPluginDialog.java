/*
 * Tells that updated plug-ins are installed and take effect after a restart: "restart now" starts
 * the app again from its launcher; unless the update is forced, "later" keeps working with the old
 * ones. Started after the plug-in download, which may outlive the update screen, so in a new task.
 */
package com.cydetec.link.login.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import com.cydetec.link.login.R;

public class InstallPluginDialog extends Activity {
    private static final String EXTRA_FORCE = "force";

    public static void startInstallPluginActivity(Context context, boolean isForce) {
        Intent intent = new Intent(context, InstallPluginDialog.class);
        intent.putExtra(EXTRA_FORCE, isForce);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_l_dialog_install_plugin);
        setFinishOnTouchOutside(false);
        boolean force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        findViewById(R.id.m_l_plugin_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch != null) {
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launch);
                }
                finish();
                Process.killProcess(Process.myPid());
            }
        });
        View later = findViewById(R.id.m_l_plugin_later);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A forced update has to restart; otherwise back means "later".
        if (!getIntent().getBooleanExtra(EXTRA_FORCE, false)) {
            super.onBackPressed();
        }
    }
}
