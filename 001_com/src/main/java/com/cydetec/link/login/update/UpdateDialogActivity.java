/*
 * Asks the server whether a newer app build exists, then either starts a background APK download,
 * shows an update prompt, or falls through to a plugin update check. The activity reports its
 * outcome to the caller through setResult codes and then finishes. onCreate reads two intent flags
 * and sends the version request, and the response callback picks the path. The plugin path
 * installs a listener on the plugin update manager singleton before calling checkVersion, and that
 * listener's callbacks finish the activity, drive progress notifications and may show an install
 * prompt. Along the way ConfigSpUtils.setUpgradeType records 0 for a background download, 1 for a
 * forced update, or 2 otherwise.
 */
package com.cydetec.link.login.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ke.non_fatal_error.CustomerError;
import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.alliance.common.event.AppUpdateDialogDismissEvent;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.util.ConstantUtil;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.PluginEventBusUtil;
import com.cydetec.alliance.common.util.ToastUtilWrapper;
import com.cydetec.common.utils.base.LogUtil;
import com.cydetec.common.utils.system.SysUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.login.R;
import com.cydetec.link.login.bus.LoginMethodRouterUtil;
import com.cydetec.link.login.model.VersionInfoVo;
import com.cydetec.link.login.storage.LoginSpInfoUtils;
import com.cydetec.pluginupdatelib.LJPluginUpdateManager;
import com.cydetec.pluginupdatelib.model.UpdateResponse;
import com.cydetec.pluginupdatelib.transfer.IUpdateStatusListener;

import java.util.List;

import retrofit2.Response;

public class UpdateDialogActivity extends BaseActivity {
    private static final String TAG = UpdateDialogActivity.class.getSimpleName();


    private boolean isNeedPluginUpdate;//是否需要插件更新
    private boolean isUpdateDirect;//是否跳过弹框直接下载更新
    /**
     * Held in a field so onDestroy can dismiss it if it is still showing, which avoids leaking the
     * dialog window.
     */
    private UpdateAlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // Stores 2 before the request, so paths that finish without choosing an update, such as a
        // network error, leave this value; the download, force and cancel paths overwrite it.
        ConfigSpUtils.setUpgradeType(2);
        requestCheckUpdate();
    }

    @Override
    public boolean needLoginVerify() {
        return false;
    }

    private void initData() {
        Intent intent = getIntent();
        // Both flags default to false when the extra is absent, giving a plain prompt with no
        // plugin fallback.
        isNeedPluginUpdate = intent.getBooleanExtra("data", false);
        isUpdateDirect = intent.getBooleanExtra("info", false);
    }

    private void requestCheckUpdate() {
        // The request carries client info and the system version; the call is passed to lifeCycle
        // below so the base activity's lifecycle handling knows about it.
        HttpCall<Result<VersionInfoVo>> call = ServiceGenerator.createService(UpgradeApi.class).getAppUpdateResult(
                LoginMethodRouterUtil.getClientInfo(), SysUtil.getSysVersion(this));
        call.enqueue(new LinkCallbackAdapter<Result<VersionInfoVo>>(this) {

            @Override
            public void onResponse(Result<VersionInfoVo> result, Response<?> response, Throwable throwable) {
                super.onResponse(result, response, throwable);
                // The response can arrive after the activity is already finishing; returning early
                // avoids showing dialogs or setting a result on it.
                if (isFinishing()) {
                    return;
                }
                if (throwable != null) {
                    //接口异常
                    finishWithResult(Activity.RESULT_CANCELED);
                } else {
                    // dataCorrect is inherited from the adapter and read after super.onResponse
                    // has run; an update is taken only when data is present and url is non-empty,
                    // otherwise control falls through to the plugin check.
                    if (dataCorrect && result.data != null) {
                        VersionInfoVo info = result.data;
                        if (!TextUtils.isEmpty(info.url)) {
                            //获取成功，url有值，缓存更新的URL
                            LoginSpInfoUtils.setUpgradeApkUrl(info.url);
                            if (isUpdateDirect) {
                                updateExecute(info);
                            } else {
                                showUpdateDialog(info);
                            }
                            // Returning here keeps the plugin check from running once an APK
                            // update is being handled.
                            return;
                        }
                    }
                    //判断是否需要插件更新
                    if (isNeedPluginUpdate) {
                        checkPluginUpdate();
                    } else {
                        ConfigSpUtils.setUpgradeType(2);
                        finishWithResult(2);
                    }
                }
            }

            @Override
            public boolean onOtherCustomError(Result result) {
                // Returns true only for errno 20000; every other code returns false and is left to
                // the adapter.
                return result.errno == 20000;
            }
        });
        lifeCycle(call);
    }

    private void showUpdateDialog(final VersionInfoVo updateInfo) {
        dialog = new UpdateAlertDialog(this);
        dialog.setVersionInfo(updateInfo);
        // Back presses and outside touches cannot close the dialog, so the user must pick a
        // button; forced updates get no negative button at all.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only is_force == 0 is optional; any other value takes the forced path, and
                // ForceUpdateDialog receives is_force == 1, so a value of 2 is forced but passes
                // false.
                if (updateInfo.is_force == 0) {
                    updateExecute(updateInfo);
                } else {
                    //强制更新
                    forceUpdateExecute(updateInfo);
                }
                // On the optional path updateExecute has already finished the activity; the
                // dismiss still closes the dialog window.
                dialog.dismiss();
            }
        });
        if (updateInfo.is_force == 0) {
            dialog.setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfigSpUtils.setUpgradeType(2);
                    dialog.dismiss();
                    finishWithResult(Activity.RESULT_CANCELED);
                }
            });
        }
        LogUtil.d("UpdateDialog", "---dialog show ---");
        dialog.show();
    }

    //强制更新
    private void forceUpdateExecute(final VersionInfoVo updateInfo) {
        ConfigSpUtils.setUpgradeType(1);
        // The activity stays open behind this dialog, so no result is set on this path.
        ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(this, updateInfo.url, updateInfo.is_force == 1);
        forceUpdateDialog.show();
    }

    //更新
    private void updateExecute(final VersionInfoVo updateInfo) {
        ConfigSpUtils.setUpgradeType(0);
        ToastUtilWrapper.toast(R.string.m_l_download_in_background);
        final UpdateNotifyHelper notifyHelper = new UpdateNotifyHelper();
        // The application context is passed, so the download is tied to the application context
        // rather than to this activity, which finishes right after the download starts.
        ApkDownloader apkDownloader = ApkDownloader.getInstance(getApplicationContext());
        apkDownloader.setOnDownloadListener(createDownloadListener(notifyHelper));
        apkDownloader.startDownload(updateInfo.url);
        // Code 4 is returned while the download is still running; progress, install and cleanup
        // happen in the listener.
        finishWithResult(4);
    }

    /**
     * Static so the listener keeps no reference to the finished activity; the install screen is
     * started from LibConfig's context for the same reason.
     */
    private static ApkDownloader.DownloadListener createDownloadListener(final UpdateNotifyHelper notifyHelper) {
        return new ApkDownloader.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                notifyHelper.updateProgress(progress);
            }

            @Override
            public void onCompleted(String apk) {
                // The notification is cancelled on completion and on error, so it never outlives
                // the download.
                InstallDialog.startInstallActivity(LibConfig.getContext(), apk);
                notifyHelper.cancelNotify();
            }

            @Override
            public void onError() {
                notifyHelper.cancelNotify();
            }
        };
    }

    private void checkPluginUpdate() {
        Log.i(TAG, "执行checkPluginUpdate()");
        try {
            // Clears any listener left on the singleton before installing a new one. If the
            // singleton is unavailable, the error is uploaded and the activity finishes as
            // cancelled.
            LJPluginUpdateManager.getsInstance().mUpdateStatusListener = null;
        } catch (NullPointerException e) {
            CustomerError.simpleUpload(6, "checkPluginError", "AlliancePlugin/m_login/UpdateDialogActivity",
                    "插件升级单例获取失败", "", e);
            finishWithResult(Activity.RESULT_CANCELED);
            return;
        }
        // The listener fields carry state between callbacks: hasVersionUpdate sets isShow and
        // isForce, later callbacks read them, and notifyHelper exists only if startDownload ran
        // while isShow was true.
        LJPluginUpdateManager.getsInstance().mUpdateStatusListener = new IUpdateStatusListener() {

            private UpdateNotifyHelper notifyHelper;
            private boolean isShow = false;
            private boolean isForce = false;

            @Override
            public void isNeedUpdate(boolean needUpdate) {
                // When an update is needed nothing happens here; the activity waits for
                // hasVersionUpdate to finish it.
                if (!needUpdate) {
                    //不需要更新
                    finishWithResult(2);
                }
            }

            @Override
            public void hasVersionUpdate(List<UpdateResponse> formatResponses) {
                // Example: one plugin with the dialog flag and another with the force flag set
                // isShow and isForce to true and finish with 3; a null or empty list leaves both
                // false and finishes with 4. The listener stays on the singleton, so later
                // callbacks still arrive after the activity finishes.
                if (formatResponses != null && formatResponses.size() > 0) {
                    for (UpdateResponse response : formatResponses) {
                        if (response.plugin != null) {
                            if (response.plugin.getIsShowUpdateDialog()) {
                                isShow = true;
                            }
                            if (response.plugin.getIsForceUpdate()) {
                                isForce = true;
                            }
                        }
                    }
                }
                if (!isForce) {
                    finishWithResult(4);
                } else {
                    finishWithResult(3);
                }
            }

            @Override
            public void startDownload() {
                //创建一个通知
                if (isShow) {
                    notifyHelper = new UpdateNotifyHelper();
                }
            }


            @Override
            public void updateProgress(int progress) {
                if (notifyHelper != null) {
                    notifyHelper.updateProgress(progress);
                }
            }

            @Override
            public void updateSuccess(String successInfo) {
                Log.i(TAG, "执行updateSuccess(), info=" + successInfo);
                if (notifyHelper != null) {
                    notifyHelper.cancelNotify();
                }
                // The elapsed time must be read before the new timestamp is stored, or it would
                // always be about zero.
                boolean after = isAfter48Hours();
                LoginSpInfoUtils.setPluginUpdateTime(System.currentTimeMillis());
                Log.i(TAG, "执行updateSuccess()，after=" + after + ", isShow=" + isShow);
                // The restart prompt appears only when more than 48 hours have passed and at least
                // one plugin asked for a dialog.
                if (after && isShow) {
                    Log.i(TAG, "执行updateSuccess()，展示重启弹框");
                    //安装插件提示弹框
                    InstallPluginDialog.startInstallPluginActivity(LibConfig.getContext(), isForce);
                } else {
                    Log.i(TAG, "执行updateSuccess()，不展示重启弹框");
                }
                // Updates within 48 hours of the previous one are reported instead of prompting.
                if (!after) {
                    //48小时内再次更新时上报
                    CustomerErrorUtil.simpleUpload("checkPluginUpdate", "AlliancePlugin/m_login/UpdateDialogActivity",
                            "插件更新，在48小时以内", successInfo);
                }
            }

            @Override
            public void updateFailed() {
                Log.i(TAG, "执行updateFailed()");
                if (notifyHelper != null) {
                    notifyHelper.cancelNotify();
                }
                // The failure toast is shown only for forced updates; optional failures only
                // cancel the notification and finish.
                if (isForce) {
                    ToastUtilWrapper.toast(R.string.m_l_login_plugin_update_failure);
                }
                finishWithResult(Activity.RESULT_CANCELED);
            }

            @Override
            public void silentUpdate() {
                Log.i(TAG, "执行silentUpdate()");
                ConstantUtil.killAppProgress = true;
            }
        };
        LJPluginUpdateManager.getsInstance().checkVersion();
    }

    private void finishWithResult(int resultCode) {
        // The result is set before finish so the caller receives it.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Posted on every destroy, whichever path ended the activity.
        PluginEventBusUtil.post(new AppUpdateDialogDismissEvent());
    }


    /**
     * 是否超过48小时
     */
    private boolean isAfter48Hours() {
        long lastUpdate = LoginSpInfoUtils.getPluginUpdateTime();
        long currentTime = System.currentTimeMillis();
        // Example: 49 hours is 176,400,000 ms, which gives 49.0 > 48 and returns true; the
        // multiply by 1.0 makes the division floating, so 48.5 hours counts as after where integer
        // division would give 48 and return false. abs makes a stored time in the future count by
        // its distance as well.
        return Math.abs((currentTime - lastUpdate) * 1.0 / (3600 * 1000)) > 48;
    }
}
