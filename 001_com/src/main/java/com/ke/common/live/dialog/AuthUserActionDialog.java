/*
 * Shows a full-width dialog with a title, a subtitle, a privacy line and one action text. A
 * Builder creates it, copying the four strings and a handler into the new instance. bindView later
 * writes those strings into the layout's TextViews. The close icon dismisses the dialog. The
 * action text only forwards its click to a listener the caller registers, and leaves the dialog
 * open. The handler makes it cancelable by back press and by an outside tap.
 */
package com.ke.common.live.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ke.common.live.R;
import com.ke.live.compose.dialog.BaseDialog;
import com.ke.live.compose.dialog.BaseDialogHandler;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AuthUserActionDialog extends BaseDialog<AuthUserActionDialog.AuthUserActionHandler> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These four strings are assigned only by Builder.build and are read once in bindView. Changes
     * after binding are not shown.
     */
    private String title;
    private String subTitle;
    private String privacy;
    private String text;


    public interface OnClickListener {
        void onClick(View view);
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown. It stays null if
     * never set.
     */
    private OnClickListener clickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.common_live_dialog_auth_user_action_layout;
    }

    @Override
    public void bindView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 9507, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Views are looked up through the dialog's findViewById rather than the root parameter.
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9509, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                AuthUserActionDialog.this.dismiss();
            }
        });
        TextView vTitle = findViewById(R.id.tv_title);
        // A string the Builder never set stays null, and TextView shows null as empty text.
        vTitle.setText(title);

        TextView vSubTitle = findViewById(R.id.tv_sub_title);
        vSubTitle.setText(subTitle);

        TextView vPrivancy = findViewById(R.id.tv_privancy);
        vPrivancy.setText(privacy);

        TextView vExperience = findViewById(R.id.tv_experience);
        vExperience.setText(text);
        vExperience.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9510, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                // Only the listener runs here; the dialog stays open unless the listener closes
                // it.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }

            }
        });

    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public AuthUserActionHandler createHandler() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9508, new Class[0], AuthUserActionHandler.class);
        return proxy.isSupported ? (AuthUserActionHandler) proxy.result : new AuthUserActionHandler();
    }

    @Override
    public int getPriority() {
        // Fixed priority value reported to BaseDialog.
        return 96;
    }

    /**
     * Allows closing by back press and by an outside tap, and makes the dialog as wide as its
     * parent.
     */
    public static class AuthUserActionHandler extends BaseDialogHandler {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean isCancelable() {
            return true;
        }

        @Override
        public boolean isOutCancelable() {
            return true;
        }

        @Override
        public int getWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }


    /**
     * Fluent setters each store one string and return the same Builder. Any field left unset
     * reaches the dialog as null.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String subTitle;
        private String privacy;
        private String text;

        public Builder title(String title){
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle){
            this.subTitle = subTitle;
            return this;
        }

        public Builder privacy(String privacy){
            this.privacy = privacy;
            return this;
        }

        public Builder text(String text){
            this.text = text;
            return this;
        }

        public AuthUserActionDialog build(){
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9511, new Class[0], AuthUserActionDialog.class);
            // Delegates to build(handler) with null, which substitutes a default handler.
            return proxy.isSupported ? (AuthUserActionDialog) proxy.result : build(null);
        }

        public AuthUserActionDialog build(AuthUserActionHandler handler) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 9512, new Class[]{AuthUserActionHandler.class}, AuthUserActionDialog.class);
            if (proxy.isSupported) {
                return (AuthUserActionDialog) proxy.result;
            }
            // A null handler is replaced by a fresh AuthUserActionHandler, so the dialog always
            // gets one.
            if (null == handler) {
                handler = new AuthUserActionHandler();
            }
            // The no-argument constructor is used, and the private fields are written directly
            // because Builder is nested in the dialog class.
            AuthUserActionDialog dialog = new AuthUserActionDialog();
            dialog.handler = handler;
            dialog.title = title;
            dialog.subTitle = subTitle;
            dialog.privacy = privacy;
            dialog.text = text;
            return dialog;
        }
    }
}
