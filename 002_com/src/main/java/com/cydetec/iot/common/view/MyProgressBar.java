/*
 * Shows a modal loading dialog with a progress bar and an optional message, built from
 * lib_progress_bar. The dialog's context is a PluginDialogContext wrapping the host Activity and a
 * UI context, and the view is inflated from that UI context. Every show variant and dismiss first
 * checks whether the activity behind the dialog is finishing or destroyed, and does nothing if it
 * is. A back press closes the dialog and then either notifies a BackPressListener or finishes the
 * host Activity.
 */
package com.cydetec.iot.common.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.R;
import com.cydetec.iot.common.base.plugin.PluginDialogContext;
import com.cydetec.iot.common.util.LogUtil;

public class MyProgressBar extends SafeDialog {

    public static final String TAG = MyProgressBar.class.getSimpleName();

    private Activity context;
    private View view;
    private TextView tv_content;
    private ProgressBar progressBar1;
    private BackPressListener backPressListener;

    public MyProgressBar(Context context) {
        // The context must be an Activity because it is cast here. LibConfig.getContext() supplies
        // the UI context used for theming and inflation.
        super(new PluginDialogContext((Activity) context, LibConfig.getContext()), R.style.dialog_no_animation);
        this.context = (Activity) context;
        view = LayoutInflater.from(LibConfig.getContext()).inflate(R.layout.lib_progress_bar, null);
        tv_content = view.findViewById(R.id.tv_content);
        progressBar1 = view.findViewById(R.id.progressBar1);
    }

    public MyProgressBar(Activity context, Context uiContext) {
        super(new PluginDialogContext(context, uiContext), R.style.dialog_no_animation);
        this.context = context;
        view = LayoutInflater.from(uiContext).inflate(R.layout.lib_progress_bar, null);
        tv_content = view.findViewById(R.id.tv_content);
        progressBar1 = view.findViewById(R.id.progressBar1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in the constructor but attached here, when the dialog is first
        // created.
        setContentView(view);
        // Touches outside the dialog do not cancel it. Back still can, through onBackPressed.
        setCanceledOnTouchOutside(false);
    }

    public void setBackPressListener(BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    @Override
    public void show() {
        if (isActivityFinish()) return;
        // Only the no-argument show makes the progress bar visible. The message variants leave it
        // in whatever state it was last set.
        progressBar1.setVisibility(View.VISIBLE);
        innerShow();
    }

    public void show(int strId) {
        if (isActivityFinish()) return;
        if (tv_content != null) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(strId);
        }
        innerShow();
    }

    public void show(String str) {
        if (isActivityFinish()) return;
        if (tv_content != null) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(str);
        }
        innerShow();
    }

    /**
     * Delegates to SafeDialog.show, which runs its own finishing check before showing.
     */
    private void innerShow() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        // Returns early when the activity is finishing or destroyed. Otherwise SafeDialog.dismiss
        // runs, with its own check.
        if (isActivityFinish()) return;
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Only the message text is updated, and the dialog stays shown.
     */
    public void successDismiss(String str) {
        tv_content.setText(str);
    }

    public void errorDismiss(String str) {
        tv_content.setText(str);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed cancels the dialog when it is cancelable. With no listener set, the
        // host Activity is finished as well.
        super.onBackPressed();
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        } else {
            context.finish();
        }
    }

    private boolean isActivityFinish() {
        // Unwraps one ContextThemeWrapper layer to reach an Activity. Any other kind of context
        // counts as still valid.
        Context context = getContext();
        if (context instanceof Activity) {
            return isInvalid((Activity) context);
        } else if (context instanceof ContextThemeWrapper) {
            Context realContext = ((ContextThemeWrapper) context).getBaseContext();
            if (realContext instanceof Activity) {
                return isInvalid((Activity) realContext);
            }
        }
        return false;
    }

    private boolean isInvalid(Activity activity) {
        // isDestroyed exists only from JELLY_BEAN_MR1 on, so older versions check isFinishing
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return activity.isFinishing();
        }
    }

    public interface BackPressListener {

        void onBackPressed();
    }
}
