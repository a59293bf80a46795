/*
 * Shows a centered, wrap-content alert with a title, a styled multi-part message and a single
 * confirm button. Builder folds single content, color and size values into one-element arrays when
 * the array forms are absent and attaches a SingleAlterHandler. bindView then pushes these values
 * into the views and wires the button to dismiss if the handler allows, then notify the
 * OnClickListener.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.widget.SpannableTextView;

public class SingleAlertDialog extends BaseDialog {
    private String title;
    private int titleColor;
    private int titleSize;
    /**
     * Message parts for SpannableTextView, with their colors and sizes; Builder.build gives each
     * array at least one element.
     */
    private String[] contents;
    private int[] contentColors;
    private int[] contentSizes;
    private String confirm;
    private int confirmColor;
    private int confirmSize;
    private OnClickListener listener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_single_alert_layout;
    }

    @Override
    protected void bindView(View view) {
        TextView titleTV = findViewById(R.id.tv_title);
        titleTV.setTextSize(titleSize);
        titleTV.setTextColor(titleColor);
        titleTV.setText(title);
        SpannableTextView contentTV = findViewById(R.id.tv_content);
        contentTV.setColors(contentColors);
        contentTV.setSizes(contentSizes);
        contentTV.setContents(contents);
        TextView confirmTV = findViewById(R.id.tv_confirm);
        confirmTV.setTextSize(confirmSize);
        confirmTV.setTextColor(confirmColor);
        confirmTV.setText(confirm);
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is decided first, but the listener is called either way; a handler
                // returning false keeps the alert open after confirm.
                if (getHandler().isConfirmDismiss()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected SingleAlterHandler getHandler() {
        return (SingleAlterHandler) super.getHandler();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onConfirm();
    }

    /**
     * Collects alert settings; the title stays null unless set, and content size defaults to 14.
     */
    public static class Builder {
        private String content;
        private String[] contents;
        private int[] contentColors;
        private int[] contentSizes;
        private String confirm = "确认";
        private int confirmColor;
        private int titleColor = Color.parseColor("#253238");
        private int titleSize = 20;
        private int contentSize = 14;
        private int contentColor = Color.parseColor("#9297A6");
        private int confirmSize = 18;
        private String title;

        {
            // The confirm color default is set in an initializer block; it runs before the
            // constructor, so it acts like the field defaults above it.
            confirmColor = Color.parseColor("#0984F9");
        }

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Array overload of content; a non-empty array here wins over content(String) in build.
         */
        public Builder content(String[] contents) {
            this.contents = contents;
            return this;
        }

        public Builder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder titleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder contentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder contentSizes(int[] contentSizes) {
            this.contentSizes = contentSizes;
            return this;
        }

        public Builder contentColors(int[] contentColors) {
            this.contentColors = contentColors;
            return this;
        }

        public Builder confirmSize(int confirmSize) {
            this.confirmSize = confirmSize;
            return this;
        }

        public Builder confirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public SingleAlertDialog build() {
            return build(null);
        }

        public SingleAlertDialog build(SingleAlterHandler handler) {
            // A null handler is replaced by the default SingleAlterHandler; the arrays are
            // assigned by reference when given.
            if (handler == null) handler = new SingleAlterHandler();
            SingleAlertDialog dialog = new SingleAlertDialog();
            dialog.handler = handler;
            dialog.title = title;
            dialog.titleColor = titleColor;
            dialog.titleSize = titleSize;
            dialog.contents = contents;
            // With only content("Saved") the message becomes {"Saved"}; with neither set it
            // becomes {null}.
            if (contents == null || contents.length <= 0) {
                dialog.contents = new String[1];
                dialog.contents[0] = content;
            }
            dialog.contentColors = contentColors;
            if (contentColors == null || contentColors.length <= 0) {
                dialog.contentColors = new int[1];
                dialog.contentColors[0] = contentColor;
            }
            dialog.contentSizes = contentSizes;
            if (contentSizes == null || contentSizes.length <= 0) {
                dialog.contentSizes = new int[1];
                dialog.contentSizes[0] = contentSize;
            }
            dialog.confirm = confirm;
            dialog.confirmColor = confirmColor;
            dialog.confirmSize = confirmSize;
            return dialog;
        }
    }

    public static class SingleAlterHandler extends SimpleHandler {
        /**
         * Returns true by default; a subclass passed to build(handler) can return false to keep
         * the alert open.
         */
        protected boolean isConfirmDismiss() {
            return true;
        }

        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
