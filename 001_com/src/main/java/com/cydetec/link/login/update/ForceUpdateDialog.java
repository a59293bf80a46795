/*
 * The forced update: downloads the APK at once showing its percentage, then offers installing it;
 * a failed download can be retried. While forced it cannot be dismissed, so the app can only be
 * used after updating.
 */
package com.cydetec.link.login.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydetec.link.login.R;

public class ForceUpdateDialog extends Dialog {
    private final String mUrl;
    private final boolean mIsForce;
    private TextView mTvProgress;
    private TextView mBtnAction;
    private String mApk;

    public ForceUpdateDialog(Context context, String url, boolean isForce) {
        super(context, R.style.m_c_dialog);
        mUrl = url;
        mIsForce = isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_l_dialog_force_update);
        // A non-forced dialog can be closed with back, but a touch outside never closes it, forced
        // or not.
        setCancelable(!mIsForce);
        setCanceledOnTouchOutside(false);
        mTvProgress = findViewById(R.id.m_l_force_progress);
        mBtnAction = findViewById(R.id.m_l_force_action);
        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mApk is set only after a successful download, so the same button installs once
                // the file exists and retries the download before that.
                if (mApk != null) {
                    getContext().startActivity(InstallDialog.installIntent(getContext(), mApk));
                } else {
                    download();
                }
            }
        });
        // The download starts as soon as the dialog is created; the person does not have to ask
        // for it.
        download();
    }

    private void download() {
        // The button stays disabled until onCompleted or onError enables it again.
        mBtnAction.setEnabled(false);
        mBtnAction.setText(R.string.m_l_update_downloading);
        mTvProgress.setText(getContext().getString(R.string.m_l_update_progress, 0));
        ApkDownloader downloader = ApkDownloader.getInstance(getContext());
        // Replaces any earlier listener on the shared downloader; the callbacks arrive on the main
        // thread, so they can update the views directly.
        downloader.setOnDownloadListener(new ApkDownloader.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                mTvProgress.setText(getContext().getString(R.string.m_l_update_progress, progress));
            }

            @Override
            public void onCompleted(String apk) {
                mApk = apk;
                // 100 is set here because no percentage events arrive when the server gives no
                // length.
                mTvProgress.setText(getContext().getString(R.string.m_l_update_progress, 100));
                mBtnAction.setEnabled(true);
                mBtnAction.setText(R.string.m_l_install_now);
            }

            @Override
            public void onError() {
                mTvProgress.setText(R.string.m_l_update_download_failed);
                mBtnAction.setEnabled(true);
                mBtnAction.setText(R.string.m_l_update_retry);
            }
        });
        // If a download is already running this call is ignored, but the listener set above still
        // receives that download's remaining events.
        downloader.startDownload(mUrl);
    }
}
