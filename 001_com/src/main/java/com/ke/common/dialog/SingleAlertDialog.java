/*
 * Centered alert driven by the server: an optional icon (loaded from a URL), a title, a text, a
 * confirm button and an optional cancel (left) button, built with Builder. Each button calls its
 * listener and closes the dialog when its autoDismiss flag is set (the default).
 */
package com.ke.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ke.common.live.R;

public class SingleAlertDialog extends BaseDialog {
    private String title;
    private String content;
    private String iconUrl;
    private String cancel;
    private String confirm;
    /**
     * Both flags default to true and are overwritten by build, so a dialog created without the
     * builder closes on either button.
     */
    private boolean cancelAutoDismiss = true;
    private boolean confirmAutoDismiss = true;
    /**
     * The confirm button's listener. leftClickListener belongs to the cancel button.
     */
    private OnClickListener clickListener;
    private OnClickListener leftClickListener;

    public SingleAlertDialog() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_dialog_alert_layout;
    }

    @Override
    public void bindView(View view) {
        setText(R.id.tv_title, title);
        setText(R.id.tv_content, content);
        ImageView icon = (ImageView) findViewById(R.id.iv_icon);
        // A null or empty URL hides the icon. Otherwise Glide loads the image into the view
        // asynchronously, so the icon may appear after the dialog is shown.
        if (TextUtils.isEmpty(iconUrl)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Glide.with(icon).load(iconUrl).into(icon);
        }
        // When autoDismiss is on, dismiss runs before the listener, so the listener sees the
        // dialog already closing. With autoDismiss off only the listener runs, and it must call
        // dismiss to close the dialog.
        setText(R.id.tv_cancel, cancel).setOnClickListener(v -> {
            if (cancelAutoDismiss) {
                dismiss();
            }
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            }
        });
        // Same order as the cancel button. Both listeners receive the clicked TextView as their
        // view.
        setText(R.id.tv_confirm, confirm).setOnClickListener(v -> {
            if (confirmAutoDismiss) {
                dismiss();
            }
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    /**
     * Null or empty text hides the view, so a title, text or button left unset in the builder
     * takes no space. It returns the view so bindView can attach the button listeners.
     */
    private TextView setText(int id, String text) {
        TextView tv = (TextView) findViewById(id);
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLeftButtonClickListener(OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    public static class Builder {
        private String title;
        private String content;
        private String iconUrl;
        private String cancel;
        private String confirm;
        private boolean cancelAutoDismiss = true;
        private boolean confirmAutoDismiss = true;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder cancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        /**
         * false leaves the dialog open after a cancel press, so the left listener then decides
         * whether to call dismiss.
         */
        public Builder cancelBtnAutoDismiss(boolean autoDismiss) {
            this.cancelAutoDismiss = autoDismiss;
            return this;
        }

        /**
         * false leaves the dialog open after confirm, so the confirm listener then decides whether
         * to call dismiss.
         */
        public Builder confirmBtnAutoDismiss(boolean autoDismiss) {
            this.confirmAutoDismiss = autoDismiss;
            return this;
        }

        /**
         * Reuses AlertDialog's centered handler and copies every builder field. Texts left unset
         * stay null, so their views are hidden, and the auto-dismiss flags keep their true
         * defaults unless changed.
         */
        public SingleAlertDialog build() {
            SingleAlertDialog dialog = new SingleAlertDialog();
            dialog.handler = new AlertDialog.CenterHandler();
            dialog.title = title;
            dialog.content = content;
            dialog.iconUrl = iconUrl;
            dialog.cancel = cancel;
            dialog.confirm = confirm;
            dialog.cancelAutoDismiss = cancelAutoDismiss;
            dialog.confirmAutoDismiss = confirmAutoDismiss;
            return dialog;
        }
    }
}
