/*
 * Shows a loading dialog whose message is made of one or more text pieces, each with its own size
 * and colour. Builder turns a single content, size or colour into a one-element array when no
 * array is given, and stores the arrays on a new dialog that holds a LoadingHandler. bindView
 * hands the three arrays to a SpannableTextView.
 */
package com.cydetec.common.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.common.R;
import com.cydetec.common.widget.SpannableTextView;

/**
 * 加载 Dialog
 */
public class LoadingDialog extends BaseDialog {

    private String content;

    /**
     * Never null or empty for dialogs made by Builder, and the same holds for contentSizes and
     * contentColors.
     */
    private String[] contents;

    private int contentSize = 16; // 16sp

    private int contentColor = Color.WHITE;

    private int[] contentSizes;

    private int[] contentColors;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    protected void bindView(View v) {

        SpannableTextView tv_content = findViewById(R.id.tv_content);
        // Colours and sizes are passed before the contents; all three arrays come from Builder.
        tv_content.setColors(contentColors);
        tv_content.setSizes(contentSizes);
        tv_content.setContents(contents);
    }

    @Override
    protected LoadingHandler getHandler() {
        return (LoadingHandler) super.getHandler();
    }

    public static class Builder {

        /**
         * Used when neither content nor contents is set.
         */
        private String content = "正在加载";

        private String[] contents;

        private int contentSize = 16; // 16sp

        private int contentColor = Color.WHITE;

        private int[] contentSizes;

        private int[] contentColors;

        public Builder() {

        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder contents(String[] contents) {
            this.contents = contents;
            return this;
        }

        public Builder contentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder contentSizes(int[] contentSizes) {
            this.contentSizes = contentSizes;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder contentColors(int[] contentColors) {
            this.contentColors = contentColors;
            return this;
        }

        public LoadingDialog build() {
            return build(null);
        }

        /**
         * Example: with contents {"a", "b"} and nothing else set, the dialog gets contents {"a",
         * "b"}, colours {WHITE} and sizes {16}.
         */
        public LoadingDialog build(LoadingHandler handler) {

            if (handler == null) {
                handler = new LoadingHandler();
            }

            LoadingDialog dialog = new LoadingDialog();
            dialog.handler = handler;

            // An empty array counts as unset, the same as null.
            if (contents == null || contents.length <= 0) {
                dialog.contents = new String[]{content};
            } else {
                // The array is stored by reference and not copied, so later changes the caller
                // makes to it show up in the dialog.
                dialog.contents = contents;
            }

            if (contentColors == null || contentColors.length <= 0) {
                dialog.contentColors = new int[]{contentColor};
            } else {
                dialog.contentColors = contentColors;
            }

            if (contentSizes == null || contentSizes.length <= 0) {
                dialog.contentSizes = new int[]{contentSize};
            } else {
                dialog.contentSizes = contentSizes;
            }

            return dialog;
        }
    }

    /**
     * Returns true for isCancelable and false for isOutCancelable, uses the loading theme,
     * wrap-content width and height, centre gravity, and a dim amount of zero.
     */
    public static class LoadingHandler extends SimpleHandler {

        @Override
        protected boolean isCancelable() {
            return true;
        }

        @Override
        protected boolean isOutCancelable() {
            return false;
        }

        @Override
        protected int getDialogTheme() {
            return R.style.LoadingDialogStyle;
        }

        @Override
        protected int getWidth() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        @Override
        protected int getHeight() {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        @Override
        protected int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        protected float getDimAmount() {
            return 0F;
        }
    }
}
