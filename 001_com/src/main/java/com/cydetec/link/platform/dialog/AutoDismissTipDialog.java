/*
 * Shows a tip bubble with a downward arrow under an anchor view, and can close it on its own after
 * a delay. The chained setters store the anchor, the text, the auto-dismiss flag and the delay,
 * and they must be called before show(). show() does nothing when there is no anchor or the text
 * is empty. Otherwise it shows the dialog and posts a delayed dismiss tagged with getTaskTag().
 * bindView binds the close button and text, then posts adjustTipPosition so it runs after layout.
 * onDestroy cancels the pending dismiss by that same tag.
 */
package com.cydetec.link.platform.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetec.alliance.common.dialog.DialogUtils;
import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.common.dialog.BaseDialog;
import com.cydetec.link.platform.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

/**
 * Description: 三角形引导Tip
 */
public class AutoDismissTipDialog extends BaseDialog {
    /**
     * Default delay in milliseconds, despite the constant's name; each instance copies it into
     * mAutoDismissDelayMilliSecond.
     */
    private static int AUTO_DISMISS_DELAY_SECONDS = 5000;
    //定位view
    private View mAnchorView;
    /**
     * Notified from onDismiss, but only when an anchor has been set.
     */
    private OnDialogDismissListener onDialogDismissListener;
    //是否自动关闭
    private boolean mAutoDismiss = true;
    //提示语
    private String mTipcontent = "";
    //自动关闭时间，在展示过后多少秒。单位：毫秒
    private int mAutoDismissDelayMilliSecond = AUTO_DISMISS_DELAY_SECONDS;

    public AutoDismissTipDialog setLocationView(View anchorView) {
        this.mAnchorView = anchorView;
        return this;
    }

    /**
     * 是否自动关闭
     *
     * @param autoDismiss false 为不自动关闭
     */
    public AutoDismissTipDialog autoDismiss(boolean autoDismiss) {
        this.mAutoDismiss = autoDismiss;
        return this;
    }


    /**
     * 设置提示语
     */
    public AutoDismissTipDialog setTipContent(String tipContent) {
        this.mTipcontent = tipContent;
        return this;
    }


    /**
     * 设置自动关闭时间
     *
     * @param mAutoDismissDelayMilliSecond 单位：毫秒
     */
    public AutoDismissTipDialog setAutoDismissDelayMilliSecond(int mAutoDismissDelayMilliSecond) {
        this.mAutoDismissDelayMilliSecond = mAutoDismissDelayMilliSecond;
        // A negative delay is clamped to 0, so -100 closes the tip on the first handler pass after
        // show.
        if (this.mAutoDismissDelayMilliSecond < 0) {
            this.mAutoDismissDelayMilliSecond = 0;
        }
        return this;
    }

    @Override
    public int getTheme() {
        return R.style.m_c_DialogTheme;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.m_p_layout_dialog_tip;
    }

    @Override
    public void bindView(final View contentView) {
        // With no anchor the views stay unbound; show() also refuses to show in this case.
        if (mAnchorView == null) {
            return;
        }

        //点击事件
        contentView.findViewById(R.id.iv_tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //插桩代码
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                dismissAllowingStateLoss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_tip_content)).setText(mTipcontent);
        // Posted so the close button and arrow have measured widths before positions are computed;
        // any failure is reported through CustomerErrorUtil instead of crashing the UI thread.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    adjustTipPosition(contentView);
                } catch (Exception e) {
                    CustomerErrorUtil.simpleUpload("adjustTipPositionFailed", "AutoDismissTipDialog", "", e);
                }
            }
        });

    }

    /**
     * 超出屏幕的处理
     */
    private void adjustTipPosition(View contentView) {
        View close = contentView.findViewById(R.id.iv_tip_close);
        // Caps the text width beside the close button, e.g. screen 1080px, 36dp = 108px at 3x
        // density, close 72px, giving maxWidth 900px.
        int maxWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(contentView.getContext(), 36) - close.getWidth();
        TextView tv_tip_content = contentView.findViewById(R.id.tv_tip_content);
        tv_tip_content.setMaxWidth(maxWidth);
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // With bottom gravity, params.y is the offset from the screen's bottom edge. It is set to
        // the anchor's bottom within its parent (getY plus height), plus topMargin when the anchor
        // has margin params.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ViewGroup.LayoutParams anchorLP = mAnchorView.getLayoutParams();
        if (anchorLP != null && anchorLP instanceof ViewGroup.MarginLayoutParams) {
            params.y = (int) (((ViewGroup.MarginLayoutParams) mAnchorView.getLayoutParams()).topMargin + mAnchorView.getHeight() + mAnchorView.getY());
        } else {
            params.y = (int) (mAnchorView.getHeight() + mAnchorView.getY());
        }
        params.dimAmount = 0;
        // The window spans the full screen width, so arrow margins can use the anchor's screen x
        // from location[0] directly.
        params.width = UIUtils.getScreenWidth();
        DialogUtils.layoutDialogWithAttr(getDialog(), params);

        // 调整箭头位置
        View llTipContent = contentView.findViewById(R.id.ll_tip_content);
        View ivDoubleClickArrowDown = contentView.findViewById(R.id.iv_double_click_arrow_down);
        RelativeLayout.LayoutParams arrowlp = (RelativeLayout.LayoutParams) ivDoubleClickArrowDown.getLayoutParams();
        // Centres the arrow under the anchor, e.g. anchor x=200 and width 100 with arrow width 20
        // gives leftMargin 240.
        arrowlp.leftMargin = location[0] + (mAnchorView.getWidth() - ivDoubleClickArrowDown.getWidth()) / 2;
        ivDoubleClickArrowDown.setLayoutParams(arrowlp);

        RelativeLayout.LayoutParams llTipContentlp = (RelativeLayout.LayoutParams) llTipContent.getLayoutParams();
        int arrowLeft = arrowlp.leftMargin;
        int arrowRight = ivDoubleClickArrowDown.getWidth() + arrowlp.leftMargin;
        // The content is centred by default, so its left edge is contentLeft. If the arrow sticks
        // out past the right edge, the content aligns its end to the arrow. If the arrow sticks
        // out past the left edge, it aligns its start instead. Example: screen 1080 and content
        // 600 give the span 240..840, and an arrow at 900..920 picks ALIGN_END.
        int contentLeft = (UIUtils.getScreenWidth() - llTipContent.getWidth()) / 2;
        if (arrowRight > llTipContent.getWidth() + contentLeft) {
            llTipContentlp.addRule(RelativeLayout.ALIGN_END, R.id.iv_double_click_arrow_down);
        } else {
            if (arrowLeft < contentLeft) {
                llTipContentlp.addRule(RelativeLayout.ALIGN_START, R.id.iv_double_click_arrow_down);
            } else {
                llTipContentlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        }
        llTipContent.setLayoutParams(llTipContentlp);
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        if (mAnchorView == null || TextUtils.isEmpty(mTipcontent)) {
            return;
        }
        // The auto-dismiss is scheduled only after a successful early check, so a tip that never
        // showed leaves no pending task.
        super.show(fragmentManager);
        if (mAutoDismiss) {
            // Tagged with getTaskTag() so onDestroy can remove it.
            MainThreadHandler.postDelayed(getTaskTag(), new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            }, mAutoDismissDelayMilliSecond);
        }
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes the fragment whenever the underlying dialog closes, by back press, outside touch
        // or close button; the state-loss variant avoids an exception after state is saved.
        dismissAllowingStateLoss();
        if (mAnchorView != null && onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss(dialog);
        }
    }

    public interface OnDialogDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a still-pending auto-dismiss so it cannot run on a destroyed fragment.
        MainThreadHandler.cancelAllRunnables(getTaskTag());
    }
}
