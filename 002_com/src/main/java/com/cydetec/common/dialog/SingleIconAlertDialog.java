/*
 * Shows a centred alert with one icon, a content text built from parallel string, colour and size
 * arrays, and one confirm button. The Builder copies its settings into a new dialog, turning
 * single values into one-element arrays when no arrays were given. bindView later pushes those
 * fields into the views of the layout. A confirm tap first asks the handler whether to dismiss,
 * then calls the listener if one is set. The handler fixes centre gravity and wrap-content width.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.widget.SpannableTextView;

public class SingleIconAlertDialog extends BaseDialog {
    private int icon;
    private String title;
    /**
     * contents, contentColors and contentSizes are handed to SpannableTextView as they stand.
     * build makes each one non-empty but does not check that their lengths match.
     */
    private String[] contents;
    private int[] contentColors;
    private int[] contentSizes;
    private String confirm;
    private int confirmColor;
    private int confirmSize;
    private int titleColor;
    private int titleSize;
    private OnClickListener listener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_single_icon_alert_layout;
    }

    @Override
    protected void bindView(View v) {
        ImageView imgIcon = findViewById(R.id.img_icon);
        // Negative values leave the layout's own image. The Builder default of -1 does the same.
        if (icon >= 0) {
            imgIcon.setImageResource(icon);
        }
        SpannableTextView tvContent = findViewById(R.id.tv_content);
        tvContent.setColors(contentColors);
        tvContent.setSizes(contentSizes);
        tvContent.setContents(contents);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // TextView.setTextSize(float) reads the value in sp, so the Builder default of 18 shows as
        // 18sp.
        tvConfirm.setTextSize(confirmSize);
        tvConfirm.setTextColor(confirmColor);
        tvConfirm.setText(confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback, so the listener runs with the
                // dismiss already under way. A handler returning false keeps the dialog open, and
                // the listener still runs.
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
    protected SingleIconAlertHandler getHandler() {
        // build always stores a SingleIconAlertHandler, so this cast holds for dialogs made by the
        // Builder.
        return (SingleIconAlertHandler) super.getHandler();
    }

    /**
     * The field is read at tap time, so the listener may be set after build or after the views are
     * bound. While it is null, a tap only dismisses.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private int icon = -1;
        private String confirm = "确认";
        private String content;
        private String[] contents;
        private int[] contentColors;
        private int[] contentSizes;
        private int contentColor = Color.parseColor("#9297A6");
        /**
         * Used only when no sizes array is given; like confirmSize, it is in sp.
         */
        private int contentSize = 14;
        private int confirmColor = Color.parseColor("#0984F9");
        private int confirmSize = 18;

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Stored apart from content(String), so calling both keeps both. build uses this array
         * whenever it is non-empty and ignores the single string then.
         */
        public Builder content(String[] contents) {
            this.contents = contents;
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

        public Builder contentSizes(int[] sizes) {
            this.contentSizes = sizes;
            return this;
        }

        public Builder contentColors(int[] colors) {
            this.contentColors = colors;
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

        public SingleIconAlertDialog build() {
            return build(null);
        }

        /**
         * A null handler means the default one. An empty or null contents, colors or sizes array
         * becomes a one-element array from the single-value setter. For example, contents unset
         * and content "x" gives {"x"}. The single values apply only in that case. The fallback
         * arrays are made afresh for each build and are not stored on the builder. Caller arrays
         * are stored as passed.
         */
        public SingleIconAlertDialog build(SingleIconAlertHandler handler) {
            handler = handler == null ? new SingleIconAlertHandler() : handler;
            SingleIconAlertDialog dialog = new SingleIconAlertDialog();
            dialog.handler = handler;
            dialog.icon = this.icon;
            dialog.contents = contents;
            if (contents == null || contents.length <= 0) {
                // If content was never set either, the single entry is null.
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
            dialog.confirm = this.confirm;
            dialog.confirmColor = this.confirmColor;
            dialog.confirmSize = this.confirmSize;
            return dialog;
        }
    }

    public interface OnClickListener {
        void onConfirm();
    }

    /**
     * Default behaviour is centred, wrap-content width, and confirm always dismisses. A subclass
     * passed to build can override isConfirmDismiss to keep the dialog open.
     */
    public static class SingleIconAlertHandler extends BaseDialog.SimpleHandler {

        @Override
        public int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        protected boolean isConfirmDismiss() {
            return true;
        }
    }

}
