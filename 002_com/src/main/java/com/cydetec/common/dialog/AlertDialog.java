/*
 * Builder copies the texts and a handler into a new dialog, and bindView fills four TextViews and
 * wires the two buttons. The AlertHandler decides gravity, width and whether each button
 * dismisses. The listener, set separately, hears each press after any dismissal.
 */
package com.cydetec.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.common.R;

/**
 * Centred alert with a title, a text, and a cancel and a confirm button, built with Builder. A
 * button without text is hidden. Both buttons dismiss by default before the listener hears the
 * press; an AlertHandler subclass returning false keeps the dialog up.
 */
public class AlertDialog extends BaseDialog {
    private String title;
    private String content;
    private String cancel;
    private String confirm;
    /**
     * May be null, in which case a press only dismisses, as the handler allows.
     */
    private OnClickListener listener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_alert_layout;
    }

    @Override
    protected void bindView(View view) {
        // A null or empty title or content hides its view instead of leaving blank space; a button
        // without text is hidden the same way.
        setText(R.id.tv_title, title);
        setText(R.id.tv_content, content);
        setText(R.id.tv_cancel, cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the listener runs with the dialog already closing; a
                // handler returning false leaves the choice to the listener.
                if (getHandler().isCancelDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        setText(R.id.tv_confirm, confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as cancel, under the handler's own confirm rule.
                if (getHandler().isConfirmDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Sets the text and the visibility together and returns the view, so the button calls can
     * chain setOnClickListener.
     */
    private TextView setText(int id, String text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }

    /**
     * The cast holds for dialogs made by Builder.build, which always stores an AlertHandler.
     */
    @Override
    protected AlertHandler getHandler() {
        return (AlertHandler) super.getHandler();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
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
            return build(null);
        }

        /**
         * A null handler becomes a plain AlertHandler.
         */
        public AlertDialog build(AlertHandler handler) {
            AlertDialog dialog = new AlertDialog();
            // handler is BaseDialog's field; storing an AlertHandler here, including in place of
            // null, is what keeps getHandler's cast valid.
            dialog.handler = handler == null ? new AlertHandler() : handler;
            // Strings are copied field by field, so changing the Builder after build does not
            // change a built dialog, and one Builder can build several.
            dialog.title = title;
            dialog.content = content;
            dialog.cancel = cancel;
            dialog.confirm = confirm;
            return dialog;
        }
    }

    /**
     * Centred and sized to its content; both buttons dismiss.
     */
    public static class AlertHandler extends SimpleHandler {
        /**
         * A subclass returns false to keep the dialog open after cancel.
         */
        protected boolean isCancelDismiss() {
            return true;
        }

        protected boolean isConfirmDismiss() {
            return true;
        }

        @Override
        protected int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        protected int getWidth() {
            // The width follows the layout's content.
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
