/*
 * Shows a centered alert with an optional icon, a content line, a secondary line, one confirm
 * button and a close icon. The Builder copies the icon resource and texts into a new dialog and
 * gives it a handler, defaulting to SingleIconAlertDialogHandler. bindView then fills the views
 * from those fields. The close icon only dismisses. The confirm button dismisses when the handler
 * allows it and then calls the OnClickListener. The handler sets the width to 80% of the screen
 * width, center gravity and cancel on outside touch.
 */
package com.ke.live.compose.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.R;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SingleIconAlertDialog extends BaseDialog<SingleIconAlertDialog.SingleIconAlertDialogHandler> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private OnClickListener clickListener;
    /**
     * Drawable resource id; 0, the value when the Builder's icon is never set, leaves the image
     * the layout defines.
     */
    private int icon;
    private String confirm;
    private String content;
    private String subContent;

    public SingleIconAlertDialog() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.compose_dialog_single_icon_alert_layout;
    }

    @Override
    public void bindView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17894, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A return of 1 from the analytics bridge consumes the click, so the dialog stays
                // open.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                dismiss();
            }
        });
        ImageView iconView = findViewById(R.id.img_icon);
        // Only positive ids are applied, so the default 0 skips setImageResource.
        if (icon > 0) {
            iconView.setImageResource(icon);
        }
        TextView contentTv = findViewById(R.id.tv_content);
        contentTv.setText(content);
        // Null or empty text hides the line with GONE, so it takes no space; the sub-content line
        // below works the same way.
        contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        TextView subContentTv = findViewById(R.id.tv_sub_content);
        subContentTv.setText(subContent);
        subContentTv.setVisibility(TextUtils.isEmpty(subContent) ? View.GONE : View.VISIBLE);
        TextView confirmTv = findViewById(R.id.tv_confirm);
        // The confirm text is set even when null or empty; the button is never hidden.
        confirmTv.setText(confirm);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17897, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // The dismiss check comes before the listener, and the default handler always
                // returns true, so the listener runs after dismiss() was called.
                if (getHandler().isConfirmDismiss()) {
                    dismiss();
                }
                OnClickListener clickListener = SingleIconAlertDialog.this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public SingleIconAlertDialogHandler createHandler() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17895, new Class[0], SingleIconAlertDialogHandler.class);
        return proxy.isSupported ? (SingleIconAlertDialogHandler) proxy.result : new SingleIconAlertDialogHandler();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    public static class SingleIconAlertDialogHandler extends BaseDialogHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean isOutCancelable() {
            return true;
        }

        @Override
        public int getWidth() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17900, new Class[0], Integer.TYPE);
            // Width is the screen width times 0.8, truncated to int; for a screen width of 1080
            // this gives 864.
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : (int) (UIUtils.getScreenWidth() * 0.8F);
        }

        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }

        public boolean isCancelDismiss() {
            return true;
        }

        public boolean isConfirmDismiss() {
            return true;
        }
    }

    /**
     * Unset fields stay 0 or null. The listener is not part of the Builder; set it on the built
     * dialog with setOnClickListener.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int icon;
        private String confirm;
        private String content;
        private String subContent;

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder subContent(String subContent) {
            this.subContent = subContent;
            return this;
        }

        public Builder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public SingleIconAlertDialog build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17898, new Class[0], SingleIconAlertDialog.class);
            return proxy.isSupported ? (SingleIconAlertDialog) proxy.result : build(null);
        }

        /**
         * A null handler is replaced by the default one, and the handler is written straight into
         * the dialog's field.
         */
        public SingleIconAlertDialog build(SingleIconAlertDialogHandler handler) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 17899, new Class[]{SingleIconAlertDialogHandler.class}, SingleIconAlertDialog.class);
            if (proxy.isSupported) {
                return (SingleIconAlertDialog) proxy.result;
            }
            if (handler == null) {
                handler = new SingleIconAlertDialogHandler();
            }
            SingleIconAlertDialog dialog = new SingleIconAlertDialog();
            dialog.handler = handler;
            dialog.icon = this.icon;
            dialog.confirm = this.confirm;
            dialog.content = this.content;
            dialog.subContent = this.subContent;
            return dialog;
        }
    }
}
