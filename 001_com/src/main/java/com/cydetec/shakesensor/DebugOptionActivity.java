/*
 * Shows the URIs returned by the registered debug-environment listener, marks the one equal to its
 * current URI, and lets the user either tap an entry or type a URI to check. A tapped entry is
 * confirmed through a dialog. A typed URI is tested by a background HEAD request whose result
 * comes back through mHandler. Both paths end in restartAPP, which schedules ShellActivity one
 * second ahead with the chosen URI and the launch intent that start() saved, then finishes the
 * tracked activities and exits the process.
 */
package com.cydetec.shakesensor;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.shakesensor.internal.UriToastUtil;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * 调试选项页面，用户点击选项后返回相应环境的Uri，并且会清理掉所有的Activity，然后重启。
 *
 */

public class DebugOptionActivity extends Activity {

    /**
     * Host app's launch intent, captured in start() and forwarded to ShellActivity so it can
     * reopen the app after the restart; it stays null if this activity is opened without going
     * through start().
     */
    private static Intent sLaunchIntent;
    /**
     * Extra keys shared with ShellActivity, which reads the chosen URI and the launch intent back
     * out under these names.
     */
    public static final String KEY_URI = "uri";
    public static final String KEY_URI_INTENT = "uri_intent";


    /**
     * Entries from the listener's getUriList(); each supplies a display name and a URI value.
     */
    private List<UriBean> mData;


    private EditText mEtContent;
    private LinearLayout mLlCurrentDesc;
    private TextView mTvCurrentEnv;
    private TextView mTvChangeDesc;
    private TextView mTvUri;
    private LinearLayout mLlItems;
    /**
     * URI handed over on restart; an item tap or a successful check sets it, and restartAPP reads
     * it.
     */
    private String mBackUri;

    public static void start(Context context) {
        sLaunchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent(context, DebugOptionActivity.class);
        // NEW_TASK lets this start from a non-Activity context, such as the application context
        // the shake listener passes in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_options);

        // Fails fast with a clear message, because getUriList and getCurrentUri below both
        // dereference this listener.
        if (ShakeDetector.sDebugEnvListener == null) {
            throw new NullPointerException("if you use DebugOptionActivity, you have to setDebugEnvListener()");
        }

        mData = ShakeDetector.sDebugEnvListener.getUriList();

        // 改变配置
        mEtContent = findViewById(R.id.et_content);
        mTvCurrentEnv = findViewById(R.id.tv_current_env);
        mTvChangeDesc = findViewById(R.id.tv_change_desc);
        mLlCurrentDesc = findViewById(R.id.ll_current_desc);
        mTvUri = findViewById(R.id.tv_uri);
        mLlItems = findViewById(R.id.ll_items);

        findViewById(R.id.tv_reboot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRebootClicked();
            }
        });

        // Puts the cursor after any prefilled text.
        if (mEtContent.getText() != null && mEtContent.getText().length() > 0) {
            Selection.setSelection(mEtContent.getText(), mEtContent.getText().length());
        }

        initView();
    }

    /**
     * Set in onDestroy so that a result arriving late from the check thread is dropped instead of
     * touching a finished activity.
     */
    private boolean mDestroyed;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        // If the current URI equals an entry's value, that entry's name and the URI are shown. If
        // it is blank or matches nothing, the current-environment block is hidden and the change
        // hint is shown.
        String currentUri = ShakeDetector.sDebugEnvListener.getCurrentUri();
        String currentEnv = getCurrentEnv(currentUri);
        if (currentEnv != null) {
            mTvCurrentEnv.setText(currentEnv);
            mTvUri.setText(currentUri);
        } else {
            mLlCurrentDesc.setVisibility(View.GONE);
            mTvChangeDesc.setVisibility(View.VISIBLE);
        }


        // Inflates one row per entry. A tap records the value first, so restartAPP can use it once
        // the dialog is confirmed.
        for (final UriBean uriBean : mData) {
            View view = LayoutInflater.from(this).inflate(R.layout.debug_option_item, null, false);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(uriBean.name);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBackUri = uriBean.value;
                    showMyDialog(uriBean.name);
                }
            });
            mLlItems.addView(view);
        }
    }

    private String getCurrentEnv(String currentUri) {
        // Null or blank input yields null. Otherwise the first entry whose value is exactly equal
        // wins, so with duplicate values the earlier name is returned.
        if (currentUri == null || currentUri.trim().equals("")) {
            return null;
        }

        for (UriBean uriBean : mData) {
            if (currentUri.equals(uriBean.value)) {
                return uriBean.name;
            }
        }

        return null;
    }

    private void showMyDialog(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("切换到：" + name);
        builder.setMessage("2秒钟后自动重启");
        // Only the positive button restarts; cancelling just closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartAPP();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void restartAPP() {
        // 发送启动用的intent
        Intent intent = new Intent(this, ShellActivity.class);
        intent.putExtra(KEY_URI, mBackUri);
        intent.putExtra(KEY_URI_INTENT, sLaunchIntent);
        // 在新的任务栈中启动ShellActivity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent restartIntent = PendingIntent.getActivity(
                getApplicationContext(), 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        AlarmManager mgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // With no AlarmManager the method returns before finishing or exiting, so nothing
        // restarts.
        if (mgr == null) {
            return;
        }
        // 1秒后启动ShellActivity
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
        // 结束前台所有Activity
        for (Map.Entry<String, WeakReference<Activity>> entry : ShakeDetector.sActivityRefMap.entrySet()) {
            if (entry != null && entry.getValue() != null && entry.getValue().get() != null) {
                entry.getValue().get().finish();
            }
        }

        // kill当前进程
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Message codes passed from the check thread to mHandler.
     */
    private static final int URI_IS_OK = 123;
    private static final int URI_IS_ERROR = 124;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mDestroyed) {
                return;
            }
            switch (msg.what) {
                case URI_IS_ERROR:
                    UriToastUtil.showToast(DebugOptionActivity.this, "mock地址无效");
                    break;
                case URI_IS_OK:
                    // On success the checked URI travels in msg.obj and replaces any earlier
                    // selection.
                    mBackUri = (String) msg.obj;
                    restartAPP();
                    break;
            }
        }
    };

    private void onRebootClicked() {
        // Empty input only shows a toast; no request is made.
        String uri = mEtContent.getText().toString();
        if (!TextUtils.isEmpty(uri)) {
            checkUri(uri);
        } else {
            UriToastUtil.showToast(DebugOptionActivity.this, "mock地址不能为空");
        }
    }

    public void checkUri(final String uri) {


        // The network call runs off the main thread; its outcome is posted back through mHandler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Message message = new Message();
                try {
                    URL url = new URL(uri);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    String statusMsg;
                    try {
                        // The connection waits at most 3 s to connect. Redirects are not followed,
                        // so a 3xx counts as invalid. HEAD fetches only the status line and
                        // headers.
                        conn.setConnectTimeout(3000);
                        conn.setInstanceFollowRedirects(false);
                        conn.setRequestMethod("HEAD");
                        // Only the exact reason phrase "OK" passes. A 200 with "OK" succeeds,
                        // while a 404 "Not Found", or a 200 with a missing or different phrase, is
                        // reported as an error.
                        statusMsg = conn.getResponseMessage();
                    } finally {
                        // Disconnecting in finally closes the connection even when
                        // getResponseMessage throws.
                        conn.disconnect();//关闭
                    }
                    if ("OK".equals(statusMsg)) {
                        message.what = URI_IS_OK;
                        message.obj = uri;
                    } else {
                        message.what = URI_IS_ERROR;
                    }
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                    message.what = URI_IS_ERROR;
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }
}
