/*
 * Builds and shows a centred confirm/cancel alert on top of LBaseDialog. A Builder collects the
 * title, content, button labels and confirm colour, then copies them onto a new dialog together
 * with an AlertHandler. bindView later pushes those values into the inflated layout. Each button
 * click goes first through AnalyticsEventsBridge, then dismisses the dialog as the handler allows,
 * then notifies the single OnClickListener. The listener and the confirm text can still be changed
 * after building, but text updates only reach the screen once the view exists.
 */
package com.prirevio.video.publisher.widget.dialog.base;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirevio.video.publisher.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

public class LAlertDialog extends LBaseDialog<LAlertDialog.AlertHandler> {
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private int    confirmColor;
    private OnClickListener listener;

    public static class Builder {
        private String title;
        private String content;
        /**
         * Both buttons have default labels, so an unset button still shows text. Title and content
         * default to null and are hidden.
         */
        private String confirm    = "确认";
        private String cancel     = "取消";
        /**
         * Holds a colour resource id, not a colour value. A value of 0 leaves the layout's own
         * text colour.
         */
        private int    confirmColor = R.color.theme_blue_color;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder cancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder confirmBtnColor(int c) {
            confirmColor = c;
            return this;
        }

        public LAlertDialog build() {
            return build(null);
        }

        /**
         * A null handler is replaced by a plain AlertHandler, so built dialogs never fall back to
         * createHandler. Each call makes a new dialog from the builder's current values, so one
         * builder can produce several dialogs.
         */
        public LAlertDialog build(AlertHandler alertHandler) {
            if (alertHandler == null) {
                alertHandler = new AlertHandler();
            }
            LAlertDialog dialog = new LAlertDialog();
            dialog.handler = alertHandler;
            dialog.title = title;
            dialog.content = content;
            dialog.confirm = confirm;
            dialog.cancel = cancel;
            dialog.confirmColor = confirmColor;
            return dialog;
        }
    }

    public static class AlertHandler extends LBaseDialogHandler {
        public int getWidth() {
            return LCommonDialogUtil.getDialogWidth();
        }
        public int getGravity() {
            return Gravity.CENTER;
        }

        public boolean isConfirmDismiss() {
            return true;
        }

        public boolean isCancelDismiss() {
            return true;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.vp_dialog_alert_layout;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // A null or empty title hides the view, so a content-only alert has no blank title row.
        // Content is handled the same way below.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirm);
        // Resolved through ContextCompat at bind time, because confirmColor holds a resource id.
        if (confirmColor != 0) {
            tvConfirm.setTextColor(ContextCompat.getColor(tvConfirm.getContext(), confirmColor));
        }

        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setText(cancel);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A return of 1 drops the click entirely, with no dismiss and no listener
                // callback.
                if (1 == AnalyticsEventsBridge.onViewClick(v,
                        this)) {
                    return;
                }if (getHandler().isConfirmDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v,
                        this)) {
                    return;
                }if (getHandler().isCancelDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    public void updateConfirmText(String confirmText) {
        // Resets the colour to the theme blue, replacing any colour set through the builder.
        updateConfirmText(confirmText, R.color.theme_blue_color);
    }

    public void updateConfirmText(String confirmText, int color) {
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        // The view is null before onCreateView or after the weakly held content view is gone, and
        // then the update is dropped. The stored confirm label is not changed, so a rebuilt view
        // shows the builder's text again.
        if (tvConfirm != null) {
            tvConfirm.setText(confirmText);
            if (color != 0) {
                tvConfirm.setTextColor(ContextCompat.getColor(tvConfirm.getContext(), color));
            }
        }
    }

    @Override
    public AlertHandler createHandler() {
        return new AlertHandler();
    }

    /**
     * The listener is read at click time, so it may be set before or after the dialog is shown. If
     * it is null, clicks only dismiss.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 弹框点击接口
     */
    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
