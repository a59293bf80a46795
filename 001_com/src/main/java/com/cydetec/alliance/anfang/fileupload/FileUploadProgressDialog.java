/*
 * Shows upload progress in a modal dialog, with two formatted count labels, a horizontal bar and a
 * cancel action. The views only exist after onCreate has run, so the setters null-check them and
 * silently drop any value sent earlier. Callers should show the dialog first and then push the
 * totals and progress. Tapping cancel calls the optional external listener before the dialog
 * dismisses itself.
 */
package com.cydetec.alliance.anfang.fileupload;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.base.dialog.SafeDialog;
import com.cydetec.common.ui.view.CommonHorizontalProgressBar;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FileUploadProgressDialog extends SafeDialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept so the labels can resolve their format string resources.
     */
    private Context mContext;
    private View.OnClickListener mOnCancelListener;

    private TextView mTvUploadIndex;
    private TextView mTvUploadTotal;
    private TextView mTvCancel;
    private CommonHorizontalProgressBar mProgressBar;

    public FileUploadProgressDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, a registered redirect has handled it and
        // the normal body is skipped; the same guard opens every guarded method in these files.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29172, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_f_dialog_file_upload_progress);
        initView();
        // Touches outside the window do not close it, so a stray tap cannot hide an upload that is
        // still running.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These lookups depend on the layout set just before in onCreate; calling initView earlier
        // would leave every view field null.
        mTvUploadIndex = findViewById(R.id.tv_uploadIndex);
        mTvUploadTotal = findViewById(R.id.tv_upload_sum);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        mProgressBar = findViewById(R.id.progressBar);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29174, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A return value of 1 from the analytics bridge ends handling here, so cancel is not run.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        if (v.getId() == R.id.tv_cancel) {
            if (null != mOnCancelListener) {
                // The listener runs first so the caller can stop the upload while the dialog is
                // still showing; dismiss follows whether or not a listener is set.
                mOnCancelListener.onClick(v);
            }
            dismiss();
        }
    }

    public void setTotalProgress(int totalProgress) {
        if (PatchProxy.proxy(new Object[]{totalProgress}, this, changeQuickRedirect, false, 29175, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mTvUploadTotal) {
            // Substitutes the count into the total-progress string resource; for a total of 5, the
            // label shows that resource's text with 5 filled in.
            mTvUploadTotal.setText(mContext.getResources().getString(R.string.a_f_upload_total_progress, totalProgress));
        }
    }

    public void setProgressBar(int progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 29176, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mProgressBar) {
            // The argument becomes the bar's maximum, not its position; pair it with
            // setCurrentProgressBar, for example maximum 5 and then progress 2.
            mProgressBar.setMaxValue(progress);
        }
    }

    public void setCurrentProgress(int currentProgress) {
        if (PatchProxy.proxy(new Object[]{currentProgress}, this, changeQuickRedirect, false, 29177, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mTvUploadIndex) {
            mTvUploadIndex.setText(mContext.getResources().getString(R.string.a_f_upload_current_progress, currentProgress));
        }
    }

    public void setCurrentProgressBar(int currentProgress) {
        if (PatchProxy.proxy(new Object[]{currentProgress}, this, changeQuickRedirect, false, 29178, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != mProgressBar) {
            mProgressBar.setProgress(currentProgress);
        }
    }

    public void setOnCancelListener(View.OnClickListener onClickListener) {
        // Only one listener is held: a later call replaces the earlier one, and null turns the
        // callback off.
        mOnCancelListener = onClickListener;
    }
}
