/*
 * Centered alert with a title, a text and a cancel and a confirm button, built with Builder. The
 * OnClickListener hears which button was pressed; the cancel button also closes the dialog, the
 * confirm button leaves that to the listener. A button without text is hidden.
 */
package com.ke.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ke.common.live.R;

public class AlertDialog extends BaseDialog {
    private String title;
    private String content;
    private String cancel;
    private String confirm;
    /**
     * Set after build through setOnClickListener. Without a listener, cancel still closes the
     * dialog and confirm does nothing.
     */
    private OnClickListener clickListener;

    public AlertDialog() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.common_dialog_alert_layout;
    }

    /**
     * The fields are copied in by Builder.build before the view is bound. This dialog always hides
     * the icon view of the shared alert layout, which SingleAlertDialog uses for its icon.
     */
    @Override
    public void bindView(View view) {
        setText(R.id.tv_title, title);
        setText(R.id.tv_content, content);
        view.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        TextView cancelTv = setText(R.id.tv_cancel, cancel);
        // dismiss is called before the callback, so onCancel runs while the dialog is already
        // closing.
        cancelTv.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onCancel();
            }
        });
        TextView confirmTv = setText(R.id.tv_confirm, confirm);
        // onConfirm runs on every press until the listener closes the dialog.
        confirmTv.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        });
    }

    /**
     * Hides the view when the text is null or empty, so a missing title, text or button takes no
     * space. It returns the view so the caller can attach a click listener.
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

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Supplies centered gravity. It is package-private so SingleAlertDialog's builder can reuse
     * it.
     */
    static class CenterHandler extends SimpleHandler {
        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }
    }

    public static class Builder {
        private String title;
        private String content;
        private String cancel;
        private String confirm;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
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

        public AlertDialog build() {
            AlertDialog dialog = new AlertDialog();
            // handler is a BaseDialog field. Only dialogs made through this builder get the
            // centered handler; new AlertDialog() called directly does not get it from this class.
            dialog.handler = new CenterHandler();
            dialog.title = title;
            dialog.content = content;
            dialog.cancel = cancel;
            dialog.confirm = confirm;
            return dialog;
        }
    }
}
