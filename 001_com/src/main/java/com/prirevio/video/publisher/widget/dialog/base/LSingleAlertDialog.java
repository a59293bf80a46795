/*
 * Single-button alert dialog. Builder copies the title, content, confirm label and priority into a
 * new instance together with a SingleAlertDialogHandler. bindView fills the layout's three
 * TextViews from those fields. A confirm tap may dismiss the dialog and then calls the listener
 * set through setOnClickListener. The handler fixes centred gravity, the shared dialog width and
 * dismissal on confirm; subclasses of the handler can change cancelability or isConfirmDismiss.
 */
package com.prirevio.video.publisher.widget.dialog.base;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prirevio.video.publisher.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LSingleAlertDialog extends LBaseDialog<LSingleAlertDialog.SingleAlertDialogHandler> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String confirm;
    private String content;
    /**
     * Null until setOnClickListener is called; with no listener, a confirm tap only applies the
     * dismiss rule.
     */
    private OnClickListener listener;
    private String title;

    public interface OnClickListener {
        void onConfirm();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.vp_dialog_single_alert_layout;
    }

    @Override
    public void bindView(View view) {
        // Ignores its view argument and looks up views through findViewById. A null or empty title
        // or content hides its TextView, while the confirm label is always shown.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2047, new Class[]{View.class}, Void.TYPE).isSupported) {
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setText(this.title);
            tvTitle.setVisibility(TextUtils.isEmpty(this.title) ? View.GONE : View.VISIBLE);
            TextView tvContent = (TextView) findViewById(R.id.tv_content);
            tvContent.setText(this.content);
            tvContent.setVisibility(TextUtils.isEmpty(this.content) ? View.GONE : View.VISIBLE);
            TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            tvConfirm.setText(this.confirm);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // The click is handled only when AnalyticsEventsBridge.onViewClick does not
                    // return 1. The dialog is dismissed before the listener runs, so the callback
                    // sees a dialog that is already closing; when isConfirmDismiss returns false,
                    // the dialog stays open and only the listener runs.
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2049, new Class[]{View.class}, Void.TYPE).isSupported && 1 != AnalyticsEventsBridge.onViewClick(v, this)) {
                        if (LSingleAlertDialog.this.getHandler().isConfirmDismiss()) {
                            LSingleAlertDialog.this.dismiss();
                        }
                        if (LSingleAlertDialog.this.listener != null) {
                            LSingleAlertDialog.this.listener.onConfirm();
                        }
                    }
                }
            });
        }
    }

    public static class SingleAlertDialogHandler extends LBaseDialogHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        public int getWidth() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2052, new Class[0], Integer.TYPE);
            return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : LCommonDialogUtil.getDialogWidth();
        }

        /**
         * Defaults to true; a subclass can return false to keep the dialog open after confirm.
         */
        public boolean isConfirmDismiss() {
            return true;
        }
    }

    @Override
    public SingleAlertDialogHandler createHandler() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2048, new Class[0], SingleAlertDialogHandler.class);
        return patchProxyResult.isSupported ? (SingleAlertDialogHandler) patchProxyResult.result : new SingleAlertDialogHandler();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Label used when confirm() is never called; passing null replaces it, and the button then
         * shows no text.
         */
        private String confirm = "确认";
        private String content;
        /**
         * Stays 0 unless priority() is called, and is copied to the dialog unchanged.
         */
        private int priority;
        private String title;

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

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public LSingleAlertDialog build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2050, new Class[0], LSingleAlertDialog.class);
            // Delegates with a null handler, which build replaces with a default
            // SingleAlertDialogHandler.
            return patchProxyResult.isSupported ? (LSingleAlertDialog) patchProxyResult.result : build(null);
        }

        public LSingleAlertDialog build(SingleAlertDialogHandler handler) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 2051, new Class[]{SingleAlertDialogHandler.class}, LSingleAlertDialog.class);
            if (patchProxyResult.isSupported) {
                return (LSingleAlertDialog) patchProxyResult.result;
            }
            // Replacing a null handler means every dialog built here carries a handler, and
            // bindView's click path reads its isConfirmDismiss.
            if (handler == null) {
                handler = new SingleAlertDialogHandler();
            }
            LSingleAlertDialog dialog = new LSingleAlertDialog();
            // Writes fields inherited from LBaseDialog directly. The builder keeps its own values
            // afterward, so one builder can produce several dialogs with the same text.
            dialog.handler = handler;
            dialog.title = this.title;
            dialog.content = this.content;
            dialog.confirm = this.confirm;
            dialog.priority = this.priority;
            return dialog;
        }
    }
}
