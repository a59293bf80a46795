/*
 * Shows a centred alert with an icon, a multi-part message rendered by SpannableTextView, and
 * cancel and confirm buttons. Builder turns either one content string or arrays of strings,
 * colours and sizes into the three arrays the dialog holds, and attaches an IconAlertHandler.
 * bindView loads dialog_icon_alert_layout, applies icon, text and button styling, and wires both
 * buttons so that each may dismiss the dialog, as the handler decides, and then notifies
 * OnClickListener.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.widget.SpannableTextView;

@SuppressWarnings({"unused"})
public class IconAlertDialog extends BaseDialog {
    // Drawable resource id; bindView loads it only when it is zero or greater, so a negative value
    // keeps whatever image the layout defines. The Builder leaves it at 0 unless icon is called.
    private int icon;
    // Parallel arrays handed to SpannableTextView; build guarantees each has at least one element,
    // but their lengths are not matched against each other.
    private String[] contents;
    private int[] contentColors;
    private int[] contentSizes;
    private String cancel;
    private int cancelColor;
    private int cancelSize;
    private String confirm;
    private int confirmColor;
    private int confirmSize;
    private OnClickListener listener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_icon_alert_layout;
    }

    @Override
    protected void bindView(View view) {
        ImageView imgIcon = findViewById(R.id.img_icon);
        if (icon >= 0) {
            imgIcon.setImageResource(icon);
        }
        SpannableTextView tvContent = findViewById(R.id.tv_content);
        tvContent.setColors(contentColors);
        tvContent.setSizes(contentSizes);
        tvContent.setContents(contents);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setTextSize(cancelSize);
        tvCancel.setTextColor(cancelColor);
        tvCancel.setText(cancel);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setTextSize(confirmSize);
        tvConfirm.setTextColor(confirmColor);
        tvConfirm.setText(confirm);

        // Dismissal comes first when the handler allows it, and the listener runs in either case,
        // so an IconAlertHandler returning false from isCancelDismiss or isConfirmDismiss keeps
        // the dialog open while still reporting the click.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getHandler().isCancelDismiss()) {
                    IconAlertDialog.this.dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getHandler().isConfirmDismiss()) {
                    IconAlertDialog.this.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected IconAlertHandler getHandler() {
        return (IconAlertHandler) super.getHandler();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }

    // Defaults apply to any value not set; content and content(String[]) are alternatives, and a
    // non-empty array wins over the single string.
    public static class Builder {
        private int icon;
        private String content;
        private String[] contents;
        private int[] contentSizes;
        private int[] contentColors;

        private String cancel = "取消";
        private String confirm = "确认";
        private int contentSize = 14;
        private int contentColor = Color.parseColor("#9297A6");
        private int cancelSize = 18;
        private int cancelColor = Color.parseColor("#303030");
        private int confirmSize = 18;
        private int confirmColor = Color.parseColor("#0984F9");

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Used only when no non-empty contents array is given, as the single part of the message.
         */
        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder content(String[] contents) {
            this.contents = contents;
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

        public Builder contentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * Overrides contentSize with per-part sizes when the array is non-empty, for example {14,
         * 18} for a two-part message.
         */
        public Builder contentSizes(int[] contentSizes) {
            this.contentSizes = contentSizes;
            return this;
        }

        public Builder contentColors(int[] contentColors) {
            this.contentColors = contentColors;
            return this;
        }

        public Builder cancelSize(int cancelSize) {
            this.cancelSize = cancelSize;
            return this;
        }

        public Builder cancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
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

        public IconAlertDialog build() {
            return build(null);
        }

        /**
         * A null handler becomes a plain IconAlertHandler. Arrays supplied to the Builder are
         * stored by reference, so editing them after build changes what bindView later passes to
         * the text view.
         */
        public IconAlertDialog build(IconAlertHandler handler) {
            if (handler == null) {
                handler = new IconAlertHandler();
            }
            IconAlertDialog dialog = new IconAlertDialog();
            dialog.handler = handler;
            dialog.icon = this.icon;
            // A null or empty array falls back to a one-element array built from the single value.
            // For example, content("A") alone gives contents {"A"}, colours {#9297A6} and sizes
            // {14}. The fallback is made afresh for each build and is not stored on the Builder.
            dialog.contents = this.contents;
            if (this.contents == null || this.contents.length <= 0) {
                dialog.contents = new String[1];
                dialog.contents[0] = this.content;
            }
            dialog.contentColors = this.contentColors;
            if (this.contentColors == null || this.contentColors.length <= 0) {
                dialog.contentColors = new int[1];
                dialog.contentColors[0] = this.contentColor;
            }
            dialog.contentSizes = this.contentSizes;
            if (this.contentSizes == null || this.contentSizes.length <= 0) {
                dialog.contentSizes = new int[1];
                dialog.contentSizes[0] = this.contentSize;
            }
            dialog.cancel = this.cancel;
            dialog.cancelColor = this.cancelColor;
            dialog.cancelSize = this.cancelSize;
            dialog.confirm = this.confirm;
            dialog.confirmColor = this.confirmColor;
            dialog.confirmSize = this.confirmSize;
            return dialog;
        }
    }

    // Both buttons dismiss by default; a subclass can override isCancelDismiss or
    // isConfirmDismiss. The alert is centred, sized to its content, and returns false from both
    // isCancelable and isOutCancelable.
    public static class IconAlertHandler extends SimpleHandler {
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
            return LayoutParams.WRAP_CONTENT;
        }

        @Override
        protected boolean isCancelable() {
            return false;
        }

        @Override
        protected boolean isOutCancelable() {
            return false;
        }

    }

}
